/*
 * Rebuilds a screen's required TransferData argument from a navigation Bundle. fromBundle checks
 * in order that the "transferData" key is present, that TransferData is Parcelable or
 * Serializable, and that the value is non-null. Each check has its own exception. Only after all
 * three pass does it store the value, which getTransferData, equals, hashCode and toString then
 * read.
 */
package transfer.sender;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class TransferSenderFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * The map starts empty, so getTransferData returns null on an instance built this way.
     */
    public TransferSenderFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static TransferSenderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransferSenderFragmentArgs fromTransferData = new TransferSenderFragmentArgs();
        // A missing key fails with IllegalArgumentException because no default value exists.
        if (NavArgsHelper.containsArgument(TransferSenderFragmentArgs.class, bundle, "transferData")) {
            if (Parcelable.class.isAssignableFrom(TransferData.class) || Serializable.class.isAssignableFrom(TransferData.class)) {
                // The untyped Bundle.get result is cast. A value of another type throws
                // ClassCastException here.
                TransferData transferData = (TransferData) bundle.get("transferData");
                // A null value under a present key is rejected too, so successful results always
                // hold data.
                if (transferData != null) {
                    fromTransferData.arguments.put("transferData", transferData);
                } else {
                    throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
                }
            } else {
                // Depends only on the TransferData class. This is thrown for every bundle if the
                // class implements neither interface.
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
        }
        return fromTransferData;
    }

    @NonNull
    public TransferData getTransferData() {
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransferSenderFragmentArgs transferSenderFragmentArgs = (TransferSenderFragmentArgs) obj;
        if (this.arguments.containsKey("transferData") != transferSenderFragmentArgs.arguments.containsKey("transferData")) {
            return false;
        }
        // Null-safe comparison of the stored data.
        if (getTransferData() == null ? transferSenderFragmentArgs.getTransferData() == null : getTransferData().equals(transferSenderFragmentArgs.getTransferData())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked value: null or absent data gives 31, and data hashing to 10 gives 41.
        return 31 + (getTransferData() != null ? getTransferData().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = NavArgsHelper.newBuilder("TransferSenderFragmentArgs{transferData=");
        sb.append(getTransferData());
        sb.append("}");
        return sb.toString();
    }
}
