/*
 * Holds the one Operation argument for the navigation action from operation details to editing a
 * transfer recipient. The constructor stores the value in the arguments map under "operation".
 * getArguments copies it into a Bundle for the navigation library, and getOperation reads it back.
 * equals, hashCode and toString read the same entry, so two instances match when their operations
 * are equal, with null matching null.
 */
package app.navigation.operations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionOperationDetailsToTransferEditRecipient implements NavDirections {
    /**
     * Maps argument name to value. The constructor fills it and every other method reads it. The
     * constructor does not check for null, so the entry may hold null.
     */
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToTransferEditRecipient(Operation operation) {
        arguments.put("operation", operation);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("operation")) {
            Operation Operation = (Operation) arguments.get("operation");
            // The test is on the declared type Operation, not on the runtime value, so the branch
            // is the same on every call. A null value takes the Parcelable branch and is stored as
            // a null entry.
            if (Parcelable.class.isAssignableFrom(Operation.class) || Operation == null) {
                bundle.putParcelable("operation", Parcelable.class.cast(Operation));
            } else if (Serializable.class.isAssignableFrom(Operation.class)) {
                bundle.putSerializable("operation", Serializable.class.cast(Operation));
            } else {
                // Runs only when Operation is neither Parcelable nor Serializable. The error then
                // comes when the bundle is built, not at construction.
                throw new UnsupportedOperationException(m_2.d(Operation.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Operation getOperation() {
        return (Operation) arguments.get("operation");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionOperationDetailsToTransferEditRecipient that = (ActionOperationDetailsToTransferEditRecipient) object;
        // Presence of the key is compared first, so an instance without the entry differs from one
        // that holds null.
        if (arguments.containsKey("operation") != that.arguments.containsKey("operation")) {
            return false;
        }
        if (getOperation() != null ? !getOperation().equals(that.getOperation()) : that.getOperation() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the operation's hash (0 when null) with this action's id, so instances that
        // equals treats as equal give the same result.
        return q_2.c(getOperation() != null ? getOperation().hashCode() : 0, 31, 31,
                R.id.action_operation_details_to_transfer_edit_recipient);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionOperationDetailsToTransferEditRecipient(actionId=",
                R.id.action_operation_details_to_transfer_edit_recipient, "){operation=").append(getOperation())
                .append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_transfer_edit_recipient;
    }
}
