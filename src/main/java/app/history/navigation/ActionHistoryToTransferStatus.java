/*
 * Describes the navigation step from the history screen to the transfer status screen and carries
 * one Operation under the key "operation". The navigation library asks getActionId for the action
 * to follow and getArguments for the Bundle given to the destination, and getOperation returns the
 * same stored entry. equals and hashCode combine that operation with the action id, so two
 * instances built from equal operations are interchangeable as navigation targets.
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

public final class ActionHistoryToTransferStatus implements NavDirections {
  public final HashMap arguments = new HashMap();
  public ActionHistoryToTransferStatus(@NonNull Operation operation) {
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
      // Choosing the branch by the Operation class rather than by the value lets a null value fall
      // into putParcelable without reaching the exception.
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
    return R.id.action_history_to_transfer_status;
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
    ActionHistoryToTransferStatus that = (ActionHistoryToTransferStatus) object;
    // Compares presence of the key, then the operation through its own equals, then the action id,
    // returning false at the first difference.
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
    // Example: an operation hash of 2 gives 31 * 33 + actionId, that is 1023 plus the action id.
    result = 31 * result + (getOperation() != null ? getOperation().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionHistoryToTransferStatus(actionId=" + getActionId() + "){"
        + "operation=" + getOperation()
        + "}";
  }
}
