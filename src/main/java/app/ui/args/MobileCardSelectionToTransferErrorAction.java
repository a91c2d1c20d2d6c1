/*
 * Describes a navigation step to the transfer error screen carrying one TransferError under the
 * key "error". The constructor rejects null, so every instance holds a non-null value.
 * getArguments copies that value into a Bundle. getActionId gives the fixed destination action
 * used by equals and hashCode.
 */
package app.ui.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError;

import java.io.Serializable;
import java.util.HashMap;

public final class MobileCardSelectionToTransferErrorAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public MobileCardSelectionToTransferErrorAction(TransferError error) {
        // Failing early here keeps getArguments from ever putting a null error into the Bundle.
        if (error == null) {
            throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("error", error);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("error")) {
            TransferError error = (TransferError) arguments.get("error");
            // Because the value is never null, the choice depends only on the type. A
            // non-Parcelable Serializable type is stored with putSerializable, and a Parcelable
            // type is stored with putParcelable.
            if (!Parcelable.class.isAssignableFrom(TransferError.class) && error != null) {
                if (Serializable.class.isAssignableFrom(TransferError.class)) {
                    result.putSerializable("error", (Serializable) Serializable.class.cast(error));
                } else {
                    // Thrown when getArguments is called and TransferError implements neither
                    // interface, not when the object is constructed.
                    throw new UnsupportedOperationException(m_2.d(TransferError.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_mobile_card_selection_to_transfer_error;
    }

    @NonNull
    public TransferError getError() {
        return (TransferError) arguments.get("error");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MobileCardSelectionToTransferErrorAction that = (MobileCardSelectionToTransferErrorAction) object;
        // Every instance gets the key from the constructor, so the check passes and the errors are
        // compared with equals.
        if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
            return false;
        }
        if (getError() != null) {
            if (!getError().equals(that.getError())) {
                return false;
            }
        } else {
            if (that.getError() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result_1 = 1;
        // The error's hash h gives 31 + h, and the next line turns it into 31*(31+h) + action id.
        result_1 = 31 * result_1 + (getError() != null ? getError().hashCode() : 0);
        result_1 = 31 * result_1 + R.id.action_mobile_card_selection_to_transfer_error;
        return result_1;
    }

    @Override
    public String toString() {
        // Prints the numeric action id, not the resource name, followed by the error's own
        // toString.
        return "ActionMobileCardSelectionToTransferError(actionId=" + R.id.action_mobile_card_selection_to_transfer_error + "){"
                + "error=" + getError()
                + "}";
    }
}
