/*
 * Describes the navigation step from the history screen to the transfer amount screen, with one
 * TransferData argument stored under "transferData". The constructor checks and stores the value.
 * getArguments copies it into a Bundle for the destination and getActionId names the action, and
 * the navigation library reads both when navigating. Equality, hashing and the text form all go
 * through getTransferData and the action id.
 */
package app.history.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHistoryToTransferAmount implements NavDirections {
  public final HashMap arguments = new HashMap();
  public ActionHistoryToTransferAmount(@NonNull TransferData transferData) {
    // Failing fast on null means the Bundle built later holds a null transfer only if the public
    // map is changed directly.
    if (transferData == null) {
      throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("transferData", transferData);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // If the entry was removed from the map, the key is skipped and an empty Bundle is returned.
    if (arguments.containsKey("transferData")) {
      TransferData transferData = (TransferData) arguments.get("transferData");
      if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
        __result.putParcelable("transferData", Parcelable.class.cast(transferData));
      } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
        __result.putSerializable("transferData", Serializable.class.cast(transferData));
      } else {
        throw new UnsupportedOperationException(TransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_history_to_transfer_amount;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final TransferData getTransferData() {
    return (TransferData) arguments.get("transferData");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionHistoryToTransferAmount that = (ActionHistoryToTransferAmount) object;
    // Presence of the key is compared before the value, so a missing entry and an entry holding
    // null are told apart even though both getters return null.
    if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
      return false;
    }
    if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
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
    result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionHistoryToTransferAmount(actionId=" + getActionId() + "){"
        + "transferData=" + getTransferData()
        + "}";
  }
}
