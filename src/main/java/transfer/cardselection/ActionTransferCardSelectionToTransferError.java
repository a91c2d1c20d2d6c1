/*
 * Navigation directions for the card-selection-to-error action, carrying one required
 * TransferError under the key "error". The value is checked for null once in the constructor. It
 * is then read from the shared values map by getArguments when the navigation component asks for a
 * Bundle, and by equals, hashCode and toString through getError.
 */
package transfer.cardselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;
import androidx.fragment.app.m_2;

public final class ActionTransferCardSelectionToTransferError implements NavDirections {
    /**
     * Holds arguments by name; only "error" is ever put here by this class.
     */
    public final HashMap values = new HashMap();

    public ActionTransferCardSelectionToTransferError(@NonNull TransferError transferError) {
        if (transferError != null) {
            this.values.put("error", transferError);
            return;
        }
        // A null TransferError is refused here, so every instance created through this constructor
        // starts with an "error" entry.
        throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionTransferCardSelectionToTransferError.class != obj.getClass()) {
            return false;
        }
        ActionTransferCardSelectionToTransferError actionTransferCardSelectionToTransferError = (ActionTransferCardSelectionToTransferError) obj;
        // Two instances differ if only one has the key, even before their values are compared.
        if (this.values.containsKey("error") != actionTransferCardSelectionToTransferError.values.containsKey("error")) {
            return false;
        }
        if (getError() == null ? actionTransferCardSelectionToTransferError.getError() == null : getError().equals(actionTransferCardSelectionToTransferError.getError())) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_card_selection_to_transfer_error;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("error")) {
            TransferError transferError = (TransferError) this.values.get("error");
            // Serialization is chosen from TransferError's declared type. Parcelable types, or a
            // null value, go through putParcelable; Serializable types go through putSerializable;
            // any other type fails with UnsupportedOperationException when arguments are
            // requested.
            if (!Parcelable.class.isAssignableFrom(TransferError.class) && transferError != null) {
                if (Serializable.class.isAssignableFrom(TransferError.class)) {
                    bundle.putSerializable("error", (Serializable) Serializable.class.cast(transferError));
                } else {
                    throw new UnsupportedOperationException(m_2.d(TransferError.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("error", (Parcelable) Parcelable.class.cast(transferError));
            }
        }
        return bundle;
    }

    @NonNull
    public TransferError getError() {
        return (TransferError) this.values.get("error");
    }

    @Override
    public int hashCode() {
        // The error's hash, or 0 for a missing value, is handed to q_2.c along with this action's
        // id.
        return q_2.c((getError() != null ? getError().hashCode() : 0), 31, 31, R.id.action_transfer_card_selection_to_transfer_error);
    }

    @Override
    public String toString() {
        return StringFormat.newBuilder("ActionTransferCardSelectionToTransferError(actionId=", R.id.action_transfer_card_selection_to_transfer_error, "){error=").append(getError()).append("}").toString();
    }
}
