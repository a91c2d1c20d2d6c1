/*
 * Wraps one Operation as the argument of the navigation action
 * R.id.action_card_detail_to_operation_details. The constructor stores it in the arguments map. A
 * navigation controller then calls getActionId to pick the action and getArguments to build the
 * Bundle handed to the destination. equals, hashCode and toString all read the value back through
 * getOperation, so two instances holding equal operations compare and hash alike.
 */
package app.cardDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCardDetailToOperationDetails implements NavDirections {
    /**
     * Raw, public and mutable map keyed by argument name; whatever sits under "operation" must be
     * an Operation or the casts below throw ClassCastException.
     */
    public final HashMap arguments;

    public ActionCardDetailToOperationDetails(@NonNull Operation operation) {
        arguments = new HashMap();
        // Refusing null keeps getOperation non-null unless the public map is edited afterwards.
        if (operation == null) {
            throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value."); 
        } else {
            arguments.put("operation", operation);
        }
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("operation")) {
            Operation operation = (Operation) arguments.get("operation");
            // The declared class, not the instance, chooses the branch: Parcelable first, then
            // Serializable, else no Bundle can be built. A null value takes the Parcelable branch
            // because Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(Operation.class) || operation == null) {
                __result.putParcelable("operation", Parcelable.class.cast(operation));
            } else if (Serializable.class.isAssignableFrom(Operation.class)) {
                __result.putSerializable("operation", Serializable.class.cast(operation));
            } else {
                throw new UnsupportedOperationException(Operation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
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
        ActionCardDetailToOperationDetails that = (ActionCardDetailToOperationDetails) object;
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
        int result = 1;
        result = 31 * result + (getOperation() != null ? getOperation().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCardDetailToOperationDetails(actionId=" + getActionId() + "){"
            + "operation=" + getOperation()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_card_detail_to_operation_details;
    }
}
