/*
 * Turns a navigation Bundle back into a typed TransferData argument through fromBundle. fromBundle
 * fills the map only after the key, the type and the value have each passed a check, and throws
 * otherwise. getTransferData reads the stored value, and equals, hashCode and toString are built
 * on it.
 */
package transfer2;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

public final class TransferWithdrawAmountFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static TransferWithdrawAmountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransferWithdrawAmountFragmentArgs transferWithdrawAmountFragmentArgs = new TransferWithdrawAmountFragmentArgs();
        // If NavArgsHelper.i gives false for the key, none of the inner checks run and the
        // missing-argument exception at the end is thrown.
        if (NavArgsHelper.i(TransferWithdrawAmountFragmentArgs.class, bundle, "transferData")) {
            // Checks the declared type before reading, so a TransferData that is neither
            // Parcelable nor Serializable fails even when a value is present.
            if (!Parcelable.class.isAssignableFrom(TransferData.class) && !Serializable.class.isAssignableFrom(TransferData.class)) {
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            TransferData transferData = (TransferData) bundle.get("transferData");
            // A null stored under the key is reported with its own message, separate from the one
            // for an absent key.
            if (transferData != null) {
                transferWithdrawAmountFragmentArgs.arguments.put("transferData", transferData);
                return transferWithdrawAmountFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final TransferData getTransferData() {
        return (TransferData) this.arguments.get("transferData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TransferWithdrawAmountFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TransferWithdrawAmountFragmentArgs transferWithdrawAmountFragmentArgs = (TransferWithdrawAmountFragmentArgs) obj;
        // Key presence is compared first because get cannot tell a missing key from one mapped to
        // null.
        if (this.arguments.containsKey("transferData") != transferWithdrawAmountFragmentArgs.arguments.containsKey("transferData")) {
            return false;
        }
        return getTransferData() == null ? transferWithdrawAmountFragmentArgs.getTransferData() == null : getTransferData().equals(transferWithdrawAmountFragmentArgs.getTransferData());
    }

    @Override
    public final int hashCode() {
        // For instance, null data gives 31, and data whose hash is 5 gives 36.
        return 31 + (getTransferData() != null ? getTransferData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.g("TransferWithdrawAmountFragmentArgs{transferData=");
        builder.append(getTransferData());
        builder.append("}");
        return builder.toString();
    }
}
