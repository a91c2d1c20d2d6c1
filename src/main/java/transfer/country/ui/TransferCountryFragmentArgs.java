/*
 * Reads the TransferData argument out of a navigation Bundle and exposes it to the fragment.
 * fromBundle is the only path that fills arguments. It checks that the argument exists and that
 * TransferData can be stored in a Bundle. It then rejects null and stores the value. If any check
 * fails it throws, so an instance it returns always holds a non-null value.
 */
package transfer.country.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import util.NavArgsHelper;

import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class TransferCountryFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static TransferCountryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransferCountryFragmentArgs transferCountryFragmentArgs = new TransferCountryFragmentArgs();
        // Checking for the key comes first; a missing key skips straight to the
        // IllegalArgumentException at the end of the method.
        if (NavArgsHelper.hasArgument(TransferCountryFragmentArgs.class, bundle, "transferData")) {
            // The type check happens before reading, so an unsupported TransferData class fails
            // even when the key is present.
            if (!Parcelable.class.isAssignableFrom(TransferData.class) && !Serializable.class.isAssignableFrom(TransferData.class)) {
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get reads the raw stored object, whichever of the two mechanisms wrote it,
            // and the cast then narrows it to TransferData.
            TransferData transferData = (TransferData) bundle.get("transferData");
            // A key that is present but holds null is rejected too, so getTransferData never
            // returns null after fromBundle.
            if (transferData == null) {
                throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
            }
            transferCountryFragmentArgs.arguments.put("transferData", transferData);
            return transferCountryFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public TransferData getTransferData() {
        return (TransferData) arguments.get("transferData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        TransferCountryFragmentArgs that = (TransferCountryFragmentArgs) object;
        if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        // The two values are compared with a null-safe equals. Two instances holding equal
        // TransferData are equal.
        if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This starts from 1, so the hash is 31 + the data's hash. A null value would give 31.
        int result = 1;
        result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("TransferCountryFragmentArgs{transferData=").append(getTransferData())
                .append("}").toString();
    }
}
