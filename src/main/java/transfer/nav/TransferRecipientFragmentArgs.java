/*
 * Rebuilds the TransferData argument a destination receives from its navigation Bundle, and
 * compares instances by that value. fromBundle requires the key to be present, requires the model
 * type to be Parcelable or Serializable, and rejects a null value. As a result, fromBundle never
 * returns an instance whose value is null.
 */
package transfer.nav;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class TransferRecipientFragmentArgs implements NavArgs {
    /**
     * fromBundle writes the key "transferData" here, and that key is the one the getter, equals
     * and hashCode read.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static TransferRecipientFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransferRecipientFragmentArgs transferRecipientFragmentArgs = new TransferRecipientFragmentArgs();
        // A missing key fails here with a message naming the argument, before any value is read.
        if (!NavArgsHelper.hasArgument(TransferRecipientFragmentArgs.class, bundle, "transferData")) {
            throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(TransferData.class) || Serializable.class.isAssignableFrom(TransferData.class)) {
            // bundle.get returns the stored object whether it was put in as Parcelable or as
            // Serializable, and the cast then requires a TransferData.
            TransferData transferData = (TransferData) bundle.get("transferData");
            if (transferData == null) {
                throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
            }
            transferRecipientFragmentArgs.arguments.put("transferData", transferData);
            return transferRecipientFragmentArgs;
        } else {
            throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @NonNull
    public TransferData getTransferData() {
        return (TransferData) this.arguments.get("transferData");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransferRecipientFragmentArgs that = (TransferRecipientFragmentArgs) object;
        if (this.arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
            return false;
        }
        if (getTransferData() != null) {
            if (!getTransferData().equals(that.getTransferData())) {
                return false;
            }
        } else if (that.getTransferData() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // There is one field, so the hash is 31 plus the value's hash; a TransferData hashing to 5
        // gives 36, and a null value gives 31.
        return 31 + (getTransferData() != null ? getTransferData().hashCode() : 0);
    }

    public String toString() {
        // The text is the class name and field label, then the value's string form and a closing
        // brace.
        return NavArgsHelper.newBuilder("TransferRecipientFragmentArgs{transferData=").append(getTransferData()).append("}").toString();
    }
}
