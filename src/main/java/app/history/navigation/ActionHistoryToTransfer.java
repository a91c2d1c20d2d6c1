/*
 * Describes the navigation step from the history screen to the transfer screen, carrying one
 * TransferData under the key "transferData". The navigation library calls getActionId to choose
 * the action and getArguments to turn the arguments map into a Bundle, while getTransferData reads
 * the same entry back for callers. equals and hashCode depend only on that value and the action
 * id, so instances with equal transfer data compare equal.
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

public final class ActionHistoryToTransfer implements NavDirections {
  /**
   * Public and mutable: entries put or removed from outside change what getArguments, equals and
   * hashCode see.
   */
  public final HashMap arguments = new HashMap();
  public ActionHistoryToTransfer(@NonNull TransferData transferData) {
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
    if (arguments.containsKey("transferData")) {
      TransferData transferData = (TransferData) arguments.get("transferData");
      // The check is on the declared class, not on the value, so it picks the same branch on every
      // call. Null skips the type checks and becomes a null parcelable entry.
      if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
        __result.putParcelable("transferData", Parcelable.class.cast(transferData));
      } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
        __result.putSerializable("transferData", Serializable.class.cast(transferData));
      } else {
        // Reached only if TransferData implements neither interface, in which case every call
        // throws rather than returning a partial Bundle.
        throw new UnsupportedOperationException(TransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_history_to_transfer;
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
    ActionHistoryToTransfer that = (ActionHistoryToTransfer) object;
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
    return "ActionHistoryToTransfer(actionId=" + getActionId() + "){"
        + "transferData=" + getTransferData()
        + "}";
  }
}
