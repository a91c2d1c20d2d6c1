/*
 * Holds the TransferError argument for the navigation action from operation details to the
 * transfer error screen. The constructor rejects null, so the "error" entry holds a value from
 * construction on. getArguments packs that value into a Bundle as Parcelable or Serializable,
 * depending on TransferError's declared type. getError, equals, hashCode and toString all read the
 * same map entry.
 */
package app.navigation.operations;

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

import util.StringFormat;

public final class ActionOperationDetailsToTransferError implements NavDirections {
    /**
     * Holds the single "error" entry. The map is public, so code outside this class can still
     * change it after construction.
     */
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToTransferError(TransferError error) {
        // Rejecting null here keeps the @NonNull getter true for every instance built through this
        // constructor. The failure happens at the call site rather than later, when navigating.
        if (error == null) {
            throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
        }
        arguments.put("error", error);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("error")) {
            TransferError TransferError = (TransferError) arguments.get("error");
            // The check uses the declared type, not the object, so one branch is taken every time.
            // The null clause is reached only if the public map was set to null after
            // construction.
            if (Parcelable.class.isAssignableFrom(TransferError.class) || TransferError == null) {
                bundle.putParcelable("error", Parcelable.class.cast(TransferError));
            } else if (Serializable.class.isAssignableFrom(TransferError.class)) {
                bundle.putSerializable("error", Serializable.class.cast(TransferError));
            } else {
                // Raised only when TransferError is neither Parcelable nor Serializable, and only
                // at the moment the bundle is built.
                throw new UnsupportedOperationException(m_2.d(TransferError.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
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
        ActionOperationDetailsToTransferError that = (ActionOperationDetailsToTransferError) object;
        if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
            return false;
        }
        if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The error's hash, or 0 for null, is combined with this action's id. Equal instances
        // therefore hash alike.
        return q_2.c(getError() != null ? getError().hashCode() : 0, 31, 31,
                R.id.action_operation_details_to_transfer_error);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionOperationDetailsToTransferError(actionId=",
                R.id.action_operation_details_to_transfer_error, "){error=").append(getError()).append("}")
                .toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_transfer_error;
    }
}
