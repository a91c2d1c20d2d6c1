/*
 * Rebuilds a screen's required TransferData argument from a Bundle and returns it through
 * getTransferData. fromBundle throws if the key is missing, holds null, or the class can be stored
 * neither as Parcelable nor as Serializable. Equality, hash code and text form depend on that
 * value alone.
 */
package app.transfer.form;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

import util.NavArgsHelper;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

public final class TransferFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferFragmentArgs __result = new TransferFragmentArgs();
    if (NavArgsHelper.hasArgument(TransferFragmentArgs.class, bundle, "transferData")) {
      TransferData transferData;
      // The check is on the declared class. When it passes, the value is read with the untyped
      // Bundle.get and cast, so a value of another type under this key fails with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(TransferData.class) || Serializable.class.isAssignableFrom(TransferData.class)) {
        transferData = (TransferData) bundle.get("transferData");
      } else {
        throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // Together with the missing-key branch, this means fromBundle never returns an instance
      // without a non-null value.
      if (transferData == null) {
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transferData", transferData);
    } else {
      throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TransferData getTransferData() {
    // Null only for an instance created directly rather than through fromBundle, since the map
    // starts empty.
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
    TransferFragmentArgs that = (TransferFragmentArgs) object;
    if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
      return false;
    }
    if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, no value gives 31, and a value with hash h gives 31 + h.
    result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return NavArgsHelper.newBuilder("TransferFragmentArgs{transferData=")
        .append(getTransferData())
        .append("}").toString();
  }
}
