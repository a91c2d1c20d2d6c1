/*
 * Arguments for the card-selection screen, holding one required TransferData under "transferData".
 * fromBundle is the only place values is filled in this class. It validates the Bundle and copies
 * the value in, and getTransferData, equals, hashCode and toString read that one entry back.
 */
package transfer.cardselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.domen.model.TransferData;

import java.io.Serializable;
import java.util.HashMap;

import util.NavArgsHelper;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

public final class TransferCardSelectionFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    @NonNull
    public static TransferCardSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransferCardSelectionFragmentArgs transferCardSelectionFragmentArgs = new TransferCardSelectionFragmentArgs();
        // The checks run in a fixed order. A missing key throws IllegalArgumentException first.
        // Next, a TransferData class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException. Last, a present but null value throws
        // IllegalArgumentException.
        if (NavArgsHelper.hasArgument(TransferCardSelectionFragmentArgs.class, bundle, "transferData")) {
            if (Parcelable.class.isAssignableFrom(TransferData.class) || Serializable.class.isAssignableFrom(TransferData.class)) {
                // The raw Bundle value is cast to TransferData, whichever of the two supported
                // kinds it is.
                TransferData transferData = (TransferData) bundle.get("transferData");
                if (transferData != null) {
                    transferCardSelectionFragmentArgs.values.put("transferData", transferData);
                } else {
                    throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(m_2.d(TransferData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
        }
        return transferCardSelectionFragmentArgs;
    }

    @NonNull
    public TransferData getTransferData() {
        return (TransferData) this.values.get("transferData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TransferCardSelectionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TransferCardSelectionFragmentArgs transferCardSelectionFragmentArgs = (TransferCardSelectionFragmentArgs) obj;
        // Key presence must match before the stored values are compared null-safely.
        if (this.values.containsKey("transferData") != transferCardSelectionFragmentArgs.values.containsKey("transferData")) {
            return false;
        }
        if (getTransferData() == null ? transferCardSelectionFragmentArgs.getTransferData() == null : getTransferData().equals(transferCardSelectionFragmentArgs.getTransferData())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a TransferData whose hash is 5 gives 36, and a missing value gives 31.
        return 31 + (getTransferData() != null ? getTransferData().hashCode() : 0);
    }

    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("TransferCardSelectionFragmentArgs{transferData=").append(getTransferData()).append("}").toString();
    }
}
