/*
 * Hands an Operation to the destination reached by
 * R.id.action_operation_details_to_revoke_operation. The Operation passed to the constructor must
 * be non-null. It is stored under the key "operation", the same key string that
 * OperationDetailsFragmentArgs.fromBundle looks up. getArguments writes it into a new Bundle,
 * choosing Parcelable or Serializable storage from the Operation class.
 */
package app.navigation.operations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

import helpers.ClassNameFormatter;
import com.google.android.material.datepicker.HashUtils;
import util.StringFormat;
import androidx.navigation.NavDirections;

public final class ActionOperationDetailsToRevokeOperation implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToRevokeOperation(Operation operation) {
        if (operation != null) {
            this.arguments.put("operation", operation);
            return;
        }
        throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("operation")) {
            Operation operation = (Operation) this.arguments.get("operation");
            // The Operation class alone decides the branch. If it implements Parcelable,
            // putParcelable is used; otherwise a Serializable Operation goes through
            // putSerializable.
            if (Parcelable.class.isAssignableFrom(Operation.class) || operation == null) {
                bundle.putParcelable("operation", (Parcelable) Parcelable.class.cast(operation));
            } else if (Serializable.class.isAssignableFrom(Operation.class)) {
                bundle.putSerializable("operation", (Serializable) Serializable.class.cast(operation));
            } else {
                // ClassNameFormatter.format builds the message from the Operation class and the
                // suffix text. This path fails on every call, whatever value is stored.
                throw new UnsupportedOperationException(ClassNameFormatter.format(Operation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public Operation getOperation() {
        return (Operation) this.arguments.get("operation");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionOperationDetailsToRevokeOperation.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToRevokeOperation actionOperationDetailsToRevokeOperation = (ActionOperationDetailsToRevokeOperation) obj;
        if (this.arguments.containsKey("operation") != actionOperationDetailsToRevokeOperation.arguments.containsKey("operation")) {
            return false;
        }
        // After the key-presence check, both sides either lack the entry or hold one. If both lack
        // it, each side gives null and the result is true; if both hold it, the values are
        // compared with Operation.equals.
        return getOperation() == null ? actionOperationDetailsToRevokeOperation.getOperation() == null : getOperation().equals(actionOperationDetailsToRevokeOperation.getOperation());
    }

    @Override
    public int hashCode() {
        // The revoke action id goes into the hash, unlike OperationDetailsFragmentArgs.hashCode,
        // which uses only 31 plus the Operation hash.
        return HashUtils.combine(getOperation() != null ? getOperation().hashCode() : 0, 31, 31, R.id.action_operation_details_to_revoke_operation);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToRevokeOperation(actionId=", R.id.action_operation_details_to_revoke_operation, "){operation=").append(getOperation()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_revoke_operation;
    }
}
