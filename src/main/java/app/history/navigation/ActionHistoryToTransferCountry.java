/*
 * Describes the navigation step from the history screen to the transfer country screen, carrying
 * one TransferData under "transferData". Its constructor accepts null and stores it as is.
 * getArguments packs the map entry into a Bundle and getActionId names the action for the
 * navigation library. equals, hashCode and toString read the value through getTransferData.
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

public final class ActionHistoryToTransferCountry implements NavDirections {
  public final HashMap arguments = new HashMap();
  public ActionHistoryToTransferCountry(TransferData transferData) {
    // A null argument is kept as an entry with a null value, so containsKey stays true and
    // getArguments later writes a null parcelable.
    this.arguments.put("transferData", transferData);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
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
    return R.id.action_history_to_transfer_country;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final TransferData getTransferData() {
    // Can return null here, since the constructor does not reject a null argument.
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
    ActionHistoryToTransferCountry that = (ActionHistoryToTransferCountry) object;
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
    // Example: with null transfer data the result is 31 * 31 + actionId, that is 961 plus the
    // action id.
    result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Prints "transferData=null" when a null value was stored.
    return "ActionHistoryToTransferCountry(actionId=" + getActionId() + "){"
        + "transferData=" + getTransferData()
        + "}";
  }
}
