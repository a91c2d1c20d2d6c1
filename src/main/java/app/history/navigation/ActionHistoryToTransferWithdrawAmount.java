/*
 * Describes the navigation step from the history screen to the withdraw amount screen of a
 * transfer, with one TransferData under "transferData". The constructor refuses null and fills the
 * arguments map, which getArguments turns into a Bundle and getTransferData reads back. The
 * navigation library pairs that Bundle with the action from getActionId. equals, hashCode and
 * toString depend only on the stored value and the action id.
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

public final class ActionHistoryToTransferWithdrawAmount implements NavDirections {
  /**
   * Holds one entry keyed by argument name. The same key string is used when building the Bundle,
   * so the value is placed there under "transferData".
   */
  public final HashMap arguments = new HashMap();
  public ActionHistoryToTransferWithdrawAmount(@NonNull TransferData transferData) {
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
      // A class implementing both Parcelable and Serializable is written as Parcelable, because
      // that test comes first.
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
    // Resource id of the action in the navigation graph. It is fixed per class, so in equals and
    // hashCode it adds the same term to every instance.
    return R.id.action_history_to_transfer_withdraw_amount;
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
    ActionHistoryToTransferWithdrawAmount that = (ActionHistoryToTransferWithdrawAmount) object;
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
    return "ActionHistoryToTransferWithdrawAmount(actionId=" + getActionId() + "){"
        + "transferData=" + getTransferData()
        + "}";
  }
}
