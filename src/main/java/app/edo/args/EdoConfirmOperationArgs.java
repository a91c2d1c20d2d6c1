/*
 * Turns a navigation argument Bundle into a typed holder for one required pushId string, with
 * value equality. fromBundle is the only method here that fills values, and it reads the same
 * "pushId" key that EdoConfirmToSmsAction writes in getArguments, so the key must match in both
 * places.
 */
package app.edo.args;

import util.NavArgsHelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EdoConfirmOperationArgs implements NavArgs {
  public final HashMap values;

  public EdoConfirmOperationArgs() {
    this.values = new HashMap<>();
  }

  @SuppressWarnings("unchecked")
  public static @NonNull EdoConfirmOperationArgs fromBundle(@NonNull final Bundle bundle) {
    EdoConfirmOperationArgs __result = new EdoConfirmOperationArgs();
    // A missing key and a key mapped to null both fail with IllegalArgumentException, so a holder
    // returned from here carries a non-null pushId.
    if (NavArgsHelper.containsArgument(EdoConfirmOperationArgs.class, bundle, "pushId")) {
      final String pushId;
      pushId = bundle.getString("pushId");
      if (pushId == null) {
        throw new IllegalArgumentException("Argument \"pushId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("pushId", pushId);
    } else {
      throw new IllegalArgumentException("Required argument \"pushId\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
      EdoConfirmOperationArgs that = (EdoConfirmOperationArgs) object;
      // Key presence is compared first, then the value with a null-aware check, so an absent key
      // and a null value count as different.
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
    result = 31 * result + (getPushId() != null ? getPushId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EdoConfirmOperationFragmentArgs{"
        + "pushId=" + getPushId()
        + "}";
  }
}
