/*
 * Describes one navigation action, identified by
 * R.id.action_transfer_edit_recipient_to_transfer_edit_card, that carries a TransferEditArgs under
 * the key data. The constructor stores the value, getArguments packs it into a Bundle for the
 * destination, and getActionId supplies the id. A NavController reads both when it navigates with
 * this object.
 */
package transfer.edit;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTransferEditRecipientToTransferEditCard implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Stores the value even when it is null, so the key is always present once the object is
     * constructed.
     */
    public ActionTransferEditRecipientToTransferEditCard(TransferEditArgs transferEditArgs) {
        this.arguments.put("data", transferEditArgs);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            TransferEditArgs transferEditArgs = (TransferEditArgs) this.arguments.get("data");
            // A null value takes the Parcelable branch whatever the type is, because casting null
            // succeeds, and putParcelable then stores null under the key.
            if (Parcelable.class.isAssignableFrom(TransferEditArgs.class) || transferEditArgs == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(transferEditArgs));
            } else if (Serializable.class.isAssignableFrom(TransferEditArgs.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(transferEditArgs));
            } else {
                // Reached only when TransferEditArgs implements neither interface; this depends on
                // the class alone, not on the value.
                throw new UnsupportedOperationException(m_2.d(TransferEditArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final TransferEditArgs getData() {
        return (TransferEditArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionTransferEditRecipientToTransferEditCard.class == obj.getClass()) {
            ActionTransferEditRecipientToTransferEditCard actionTransferEditRecipientToTransferEditCard = (ActionTransferEditRecipientToTransferEditCard) obj;
            if (this.arguments.containsKey("data") != actionTransferEditRecipientToTransferEditCard.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(actionTransferEditRecipientToTransferEditCard.getData()) : actionTransferEditRecipientToTransferEditCard.getData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the data hash (0 when null) with the action id, so two actions carrying equal data
        // hash alike.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_transfer_edit_recipient_to_transfer_edit_card);
    }

    @Override
    public final String toString() {
        // The text shows the numeric action id followed by the data.
        return StringFormat.builderOf("ActionTransferEditRecipientToTransferEditCard(actionId=", R.id.action_transfer_edit_recipient_to_transfer_edit_card, "){data=").append(getData()).append("}").toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_transfer_edit_recipient_to_transfer_edit_card;
    }
}
