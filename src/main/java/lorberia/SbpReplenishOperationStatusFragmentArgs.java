/*
 * Reads the required "data" navigation argument, an SbpTransferArgs, from a Bundle into a map
 * keyed "data", and exposes it through getData. equals, hashCode and toString all go through
 * getData. fromBundle throws IllegalArgumentException for a missing key or a null value, and
 * UnsupportedOperationException if SbpTransferArgs is neither Parcelable nor Serializable. An
 * instance it returns always carries non-null data.
 */
package lorberia;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class SbpReplenishOperationStatusFragmentArgs implements NavArgs {

    /**
     * Public mutable map holding the single entry "data"; anything that can reach the instance can
     * alter it after fromBundle.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SbpReplenishOperationStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SbpReplenishOperationStatusFragmentArgs sbpReplenishOperationStatusFragmentArgs = new SbpReplenishOperationStatusFragmentArgs();
        // Presence is tested before the value is read, so a missing key and a present-but-null
        // value fail with different messages.
        if (!NavArgsHelper.hasArgument(SbpReplenishOperationStatusFragmentArgs.class, bundle, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
            SbpTransferArgs sbpTransferArgs = (SbpTransferArgs) bundle.get("data");
            if (sbpTransferArgs != null) {
                sbpReplenishOperationStatusFragmentArgs.arguments.put("data", sbpTransferArgs);
                return sbpReplenishOperationStatusFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @NonNull
    public final SbpTransferArgs getData() {
        // Unchecked cast; returns null for an instance whose map has no "data" entry, such as one
        // made with the default constructor.
        return (SbpTransferArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SbpReplenishOperationStatusFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SbpReplenishOperationStatusFragmentArgs sbpReplenishOperationStatusFragmentArgs = (SbpReplenishOperationStatusFragmentArgs) obj;
        // Two instances differ if only one holds the key, even when both would return null from
        // getData.
        if (this.arguments.containsKey("data") != sbpReplenishOperationStatusFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            return getData().equals(sbpReplenishOperationStatusFragmentArgs.getData());
        }
        return sbpReplenishOperationStatusFragmentArgs.getData() == null;
    }

    @Override
    public final int hashCode() {
        // Worked example: data whose hashCode is 10 gives 31 + 10 = 41, and null data gives 31.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text of the form SbpReplenishOperationStatusFragmentArgs{data=...}, using the
        // data object's own toString.
        StringBuilder builder = NavArgsHelper.newBuilder("SbpReplenishOperationStatusFragmentArgs{data=");
        builder.append(getData());
        builder.append("}");
        return builder.toString();
    }
}
