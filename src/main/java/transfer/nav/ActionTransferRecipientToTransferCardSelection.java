/*
 * Describes one navigation action that carries a TransferData argument, giving the navigation
 * component a fixed action id and a Bundle of arguments. The constructor stores the value under
 * the key that getArguments, the getter, equals and hashCode read. getArguments picks Parcelable
 * storage when the model type is Parcelable, else Serializable, and throws when it is neither.
 */
package transfer.nav;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTransferRecipientToTransferCardSelection implements NavDirections {
    /**
     * The constructor writes the key "transferData" here, and that key is the one every method in
     * this class reads.
     */
    public final HashMap arguments = new HashMap();

    public ActionTransferRecipientToTransferCardSelection(@NonNull TransferData transferData) {
        this.arguments.put("transferData", transferData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // The test is on the declared class, so the branch is fixed for the model type; a null
            // value goes through the Parcelable cast and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // Reached only when TransferData implements neither interface, so the argument
                // cannot go into a Bundle.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferData getTransferData() {
        return (TransferData) this.arguments.get("transferData");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionTransferRecipientToTransferCardSelection that = (ActionTransferRecipientToTransferCardSelection) object;
        // Actions differ when only one of them holds the key.
        if (this.arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // Two null values count as equal, while a null value and a non-null one do not.
        if (getTransferData() != null) {
            if (!getTransferData().equals(that.getTransferData())) {
                return false;
            }
        } else if (that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public int hashCode() {
        // A helper receives the value's hash, or 0 for null, with 31, 31 and the action id; the id
        // is the same for all instances, so equal actions get equal hashes.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_transfer_recipient_to_transfer_card_selection);
    }

    public String toString() {
        // The text joins a fixed prefix, the action id and the value's string form, then closes
        // with a brace.
        return StringFormat.concat("ActionTransferRecipientToTransferCardSelection(actionId=", R.id.action_transfer_recipient_to_transfer_card_selection, "){transferData=").append(getTransferData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        // A constant for every instance, which is why equals does not compare it.
        return R.id.action_transfer_recipient_to_transfer_card_selection;
    }
}
