/*
 * Navigation directions for the card-selection-to-confirmation action, carrying one required
 * TransferConfirmationArgs under the key "data". The constructor stores the value after a null
 * check. getArguments copies it into a Bundle for the navigation component. equals, hashCode and
 * toString all read it back through getData, so they agree on what identifies an instance.
 */
package transfer.cardselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.transfer.confirmation.TransferConfirmationArgs;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;
import androidx.fragment.app.m_2;

public final class ActionTransferCardSelectionToTransferConfirmation implements NavDirections {
    /**
     * Argument map keyed by argument name; the constructor writes its only entry, "data".
     */
    public final HashMap values = new HashMap();

    public ActionTransferCardSelectionToTransferConfirmation(@NonNull TransferConfirmationArgs transferConfirmationArgs) {
        if (transferConfirmationArgs != null) {
            this.values.put("data", transferConfirmationArgs);
            return;
        }
        // Reached only for a null argument, so a newly built instance always holds a non-null
        // "data" value.
        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionTransferCardSelectionToTransferConfirmation.class != obj.getClass()) {
            return false;
        }
        ActionTransferCardSelectionToTransferConfirmation actionTransferCardSelectionToTransferConfirmation = (ActionTransferCardSelectionToTransferConfirmation) obj;
        // Key presence is compared first, then the values with a null-safe equals. The action id
        // is not compared because it is fixed for this class.
        if (this.values.containsKey("data") != actionTransferCardSelectionToTransferConfirmation.values.containsKey("data")) {
            return false;
        }
        if (getData() == null ? actionTransferCardSelectionToTransferConfirmation.getData() == null : getData().equals(actionTransferCardSelectionToTransferConfirmation.getData())) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_card_selection_to_transfer_confirmation;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("data")) {
            TransferConfirmationArgs transferConfirmationArgs = (TransferConfirmationArgs) this.values.get("data");
            // The test is on the declared class, not the instance. A Parcelable class, or a null
            // value, takes the putParcelable branch. Otherwise the class must be Serializable, and
            // one that is neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(TransferConfirmationArgs.class) && transferConfirmationArgs != null) {
                if (Serializable.class.isAssignableFrom(TransferConfirmationArgs.class)) {
                    bundle.putSerializable("data", (Serializable) Serializable.class.cast(transferConfirmationArgs));
                } else {
                    throw new UnsupportedOperationException(m_2.d(TransferConfirmationArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(transferConfirmationArgs));
            }
        }
        return bundle;
    }

    @NonNull
    public TransferConfirmationArgs getData() {
        return (TransferConfirmationArgs) this.values.get("data");
    }

    @Override
    public int hashCode() {
        // Passes the data's hash, or 0 when it is absent, together with the action id to q_2.c.
        return q_2.c((getData() != null ? getData().hashCode() : 0), 31, 31, R.id.action_transfer_card_selection_to_transfer_confirmation);
    }

    @Override
    public String toString() {
        // Builds a string from the class name, the action id and the current "data" value.
        return StringFormat.newBuilder("ActionTransferCardSelectionToTransferConfirmation(actionId=", R.id.action_transfer_card_selection_to_transfer_confirmation, "){data=").append(getData()).append("}").toString();
    }
}
