/*
 * Describes the navigation action to the operation-status screen, carrying one boolean,
 * isSuccesses. The constructor seeds it with false and no method here changes it. getArguments,
 * equals, hashCode and toString therefore see false unless values is edited directly.
 */
package app.edo.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;

import java.util.HashMap;

public final class EdoConfirmToStatusAction implements NavDirections {
  public final HashMap values;

  public EdoConfirmToStatusAction() {
    this.values = new HashMap<>();
    values.put("isSuccesses", false);
  }


  @SuppressWarnings("unchecked")
  @Override
  public @NonNull Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (values.containsKey("isSuccesses")) {
      // The map holds a boxed Boolean. The cast unboxes it, and the Bundle receives a primitive
      // boolean under the same key.
      boolean isSuccesses = (boolean) values.get("isSuccesses");
      bundle.putBoolean("isSuccesses", isSuccesses);
    }
    return bundle;
  }

  public boolean getIsSuccesses() {
    return (boolean) values.get("isSuccesses");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      EdoConfirmToStatusAction that = (EdoConfirmToStatusAction) object;
      if (values.containsKey("isSuccesses") != that.values.containsKey("isSuccesses")) {
        return false;
      }
      if (getIsSuccesses() != that.getIsSuccesses()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // True adds 1 and false adds 0, then the action id is mixed in. For the default false the
    // result is 31 * 31 + action id, that is 961 + action id.
    result = 31 * result + (getIsSuccesses() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionEdoConfirmOperationToEdoOperationStatus(actionId=" + R.id.action_edo_confirm_operation_to_edo_operation_status + "){"
        + "isSuccesses=" + getIsSuccesses()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_edo_confirm_operation_to_edo_operation_status;
  }
}
