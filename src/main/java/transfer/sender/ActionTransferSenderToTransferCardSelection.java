/*
 * Wraps a TransferData object as the argument of a navigation action. The constructor rejects
 * null, so every instance holds a non-null value under "transferData". getArguments copies that
 * value into a Bundle, choosing Parcelable or Serializable storage from the TransferData class.
 * getActionId supplies the action resource, and equals, hashCode and toString go through
 * getTransferData.
 */
package transfer.sender;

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

public final class ActionTransferSenderToTransferCardSelection implements NavDirections {
    public final HashMap arguments;

    public ActionTransferSenderToTransferCardSelection(@NonNull TransferData transferData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null argument throws IllegalArgumentException before the map is ever used. The entry
        // is therefore always present and non-null after construction.
        if (transferData != null) {
            hashMap.put("transferData", transferData);
            return;
        }
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always inserts the key, so in the code shown this branch always runs
        // unless the public map is changed elsewhere.
        if (this.arguments.containsKey("transferData")) {
            TransferData transferData = (TransferData) this.arguments.get("transferData");
            // The type test checks the TransferData class, so every instance takes the same
            // branch. The null alternative cannot occur through this constructor.
            if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
                bundle.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
            } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
                bundle.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
            } else {
                // Thrown only if TransferData implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_sender_to_transfer_card_selection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionTransferSenderToTransferCardSelection actionTransferSenderToTransferCardSelection = (ActionTransferSenderToTransferCardSelection) obj;
        // Instances differ if only one map still holds the key. This matters only if the public
        // map has been changed after construction.
        if (this.arguments.containsKey("transferData") != actionTransferSenderToTransferCardSelection.arguments.containsKey("transferData")) {
            return false;
        }
        // Null-safe equality that otherwise defers to TransferData.equals.
        if (getTransferData() == null ? actionTransferSenderToTransferCardSelection.getTransferData() == null : getTransferData().equals(actionTransferSenderToTransferCardSelection.getTransferData())) {
            return true;
        }
        return false;
    }

    @NonNull
    public TransferData getTransferData() {
        // Returns the stored value as is. Callers see the same object that was passed in, not a
        // Bundle round-trip.
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public int hashCode() {
        // A null value contributes 0. The result also depends on the action id, so equal data
        // under different actions need not hash alike.
        return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_transfer_sender_to_transfer_card_selection);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringFormat.concat("ActionTransferSenderToTransferCardSelection(actionId=", R.id.action_transfer_sender_to_transfer_card_selection, "){transferData=");
        sb.append(getTransferData());
        sb.append("}");
        return sb.toString();
    }
}
