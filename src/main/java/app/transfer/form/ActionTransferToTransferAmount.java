/*
 * Describes one navigation action that carries a required TransferData to the next screen. The
 * constructor rejects null and stores the value in the arguments map. getArguments later copies it
 * into a Bundle under the same key, and getActionId names the action to follow. Equality depends
 * only on the stored value, while hashing also takes in the action id.
 */
package app.transfer.form;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;
import androidx.fragment.app.m_2;

public final class ActionTransferToTransferAmount implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionTransferToTransferAmount(@NonNull TransferData transferData) {
    // Rejecting null here upholds the non-null contract of getTransferData, which returns whatever
    // the map holds under this key.
    if (transferData == null) {
      throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("transferData", transferData);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transferData")) {
      TransferData transferData = (TransferData) arguments.get("transferData");
      // The branch is chosen from the declared class, not the runtime object. If TransferData is
      // Parcelable, the value always goes through putParcelable. The null test only matters when
      // it is not Parcelable, and it then sends null through putParcelable instead of the
      // Serializable branch.
      if (Parcelable.class.isAssignableFrom(TransferData.class) || transferData == null) {
        __result.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
      } else if (Serializable.class.isAssignableFrom(TransferData.class)) {
        __result.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
      } else {
        // Reached only when TransferData is neither Parcelable nor Serializable. The message is
        // built around that class.
        throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_transfer_to_transfer_amount;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TransferData getTransferData() {
    return (TransferData) arguments.get("transferData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionTransferToTransferAmount that = (ActionTransferToTransferAmount) object;
    if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
      return false;
    }
    // Null-safe comparison. Because of the key check above, an instance whose map lacks the key
    // never equals one that has it.
    if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The value's hash, or 0 when nothing is stored, is passed with two 31s and this action's id
    // to a helper that produces the result.
    return q_2.c(getTransferData() != null ? getTransferData().hashCode() : 0, 31, 31, R.id.action_transfer_to_transfer_amount);
  }

  @Override
  public String toString() {
    return StringFormat.newBuilder("ActionTransferToTransferAmount(actionId=", R.id.action_transfer_to_transfer_amount,
        "){transferData=").append(getTransferData()).append("}").toString();
  }
}
