/*
 * Describes the navigation step from the history screen to the operation details screen and
 * carries one Operation under the key "operation". The constructor fills the arguments map. The
 * navigation library reads getActionId to pick the action and getArguments to build the Bundle
 * handed to the destination. getOperation reads the same map entry back, and equals, hashCode and
 * toString are all built from that value and the action id.
 */
package app.history.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Operation;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHistoryToOperationDetails implements NavDirections {
  public final HashMap arguments = new HashMap();
  public ActionHistoryToOperationDetails(@NonNull Operation operation) {
    // Null is rejected here, so an instance made through this constructor always starts with a
    // non-null operation.
    if (operation == null) {
      throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("operation", operation);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("operation")) {
      Operation operation = (Operation) arguments.get("operation");
      // Parcelable is tested first, so a type implementing both interfaces travels as Parcelable.
      // A null value also takes this branch and is stored as a null entry.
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

  @Override
  public final int getActionId() {
    return R.id.action_history_to_operation_details;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Operation getOperation() {
    return (Operation) arguments.get("operation");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionHistoryToOperationDetails that = (ActionHistoryToOperationDetails) object;
    if (arguments.containsKey("operation") != that.arguments.containsKey("operation")) {
      return false;
    }
    if (getOperation() != null ? !getOperation().equals(that.getOperation()) : that.getOperation() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: an operation hash of 5 gives 31 * (31 + 5) + actionId, that is 1116 plus the action
    // id.
    result = 31 * result + (getOperation() != null ? getOperation().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionHistoryToOperationDetails(actionId=" + getActionId() + "){"
        + "operation=" + getOperation()
        + "}";
  }
}
