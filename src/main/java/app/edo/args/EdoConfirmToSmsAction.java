/*
 * Describes the navigation action to SMS confirmation, carrying one required pushId string. The
 * constructor stores it in values, getArguments copies it into a Bundle for the navigation
 * library, and getActionId returns the action resource id that the navigation graph resolves.
 */
package app.edo.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;

import java.util.HashMap;

public final class EdoConfirmToSmsAction implements NavDirections {
  public final HashMap values;

  public EdoConfirmToSmsAction(@NonNull final String pushId) {
    // Null is rejected before values is created, so values starts with a non-null pushId and
    // getPushId can honour its @NonNull return.
    if (pushId == null) {
      throw new IllegalArgumentException("Argument \"pushId\" is marked as non-null but was passed a null value.");
    }
    this.values = new HashMap<>();
    values.put("pushId", pushId);
  }


  @SuppressWarnings("unchecked")
  @Override
  public @NonNull Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The constructor always puts this key, so the Bundle carries pushId under the key
    // EdoConfirmOperationArgs.fromBundle reads.
    if (values.containsKey("pushId")) {
      String pushId = (String) values.get("pushId");
      bundle.putString("pushId", pushId);
    }
    return bundle;
  }

  public @NonNull String getPushId() {
    return (String) values.get("pushId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      EdoConfirmToSmsAction that = (EdoConfirmToSmsAction) object;
      if (values.containsKey("pushId") != that.values.containsKey("pushId")) {
        return false;
      }
      if (getPushId() != null ? !getPushId().equals(that.getPushId()) : that.getPushId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Unlike the args class, the action id is mixed into the hash after pushId.
    result = 31 * result + (getPushId() != null ? getPushId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionEdoConfirmOperationToEdoSmsConfirmOperation(actionId=" + R.id.action_edo_confirm_operation_to_edo_sms_confirm_operation + "){"
        + "pushId=" + getPushId()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_edo_confirm_operation_to_edo_sms_confirm_operation;
  }
}
