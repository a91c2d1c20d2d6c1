package credit.cardselection;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the transfer error screen, carrying one required error argument.
 */
public final class ActionCreditCardSelectionToTransferError implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCreditCardSelectionToTransferError(@NonNull TransferError error) {
        // Null is rejected here, so the map normally always holds a non-null error.
        if(error == null) {
            throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
        }

        this.arguments.put("error", error);
    }

    @Override  // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_credit_card_selection_to_transfer_error;
    }

    @Override  // androidx.navigation.NavDirections
    @NonNull
    public final Bundle getArguments() {
        Serializable serializable;
        Parcelable parcelable;
        Bundle bundle = new Bundle();
        // Nothing is written when the key is absent, so the bundle may be empty.
        if(this.arguments.containsKey("error")) {
            TransferError error = (TransferError)this.arguments.get("error");
            // Parcelable is preferred when TransferError implements it. A null error also takes
            // this branch, whatever the type.
            if(Parcelable.class.isAssignableFrom(TransferError.class) || error == null) {
                parcelable = (Parcelable)Parcelable.class.cast(error);
                bundle.putParcelable("error", parcelable);
            }
            else if(Serializable.class.isAssignableFrom(TransferError.class)) {
                serializable = (Serializable)Serializable.class.cast(error);
                bundle.putSerializable("error", serializable);
            }
            else {
                throw new UnsupportedOperationException(m_2.d(TransferError.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }

        return bundle;
    }

    @NonNull
    public final TransferError getError() {
        return (TransferError)this.arguments.get("error");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null || ActionCreditCardSelectionToTransferError.class != o.getClass()) {
            return false;
        }

        ActionCreditCardSelectionToTransferError that = (ActionCreditCardSelectionToTransferError)o;
        // Presence of the key must match before the errors are compared.
        return this.arguments.containsKey("error") != that.arguments.containsKey("error") ? false : this.getError() == null ? that.getError() == null : this.getError().equals(that.getError());
    }

    @Override
    public final int hashCode() {
        // The hash uses only the error's hash (0 when null) and the constant action id, so it
        // stays consistent with equals.
        return q_2.c(this.getError() == null ? 0 : this.getError().hashCode(), 0x1F, 0x1F, R.id.action_credit_card_selection_to_transfer_error);
    }

    @Override
    public final String toString() {
        return StringFormat.concatToBuilder("ActionCreditCardSelectionToTransferError(actionId=", R.id.action_credit_card_selection_to_transfer_error, "){error=").append(this.getError()).append("}").toString();
    }
}
