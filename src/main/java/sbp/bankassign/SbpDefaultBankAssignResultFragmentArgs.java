/*
 * Holds the required navigation argument data of type SbpDefaultBankAssignResultArgs, which
 * fromBundle reads from a Bundle into the arguments map. Reading rejects three cases, each with
 * its own exception: a missing key, a type that is neither Parcelable nor Serializable, and a null
 * value. getData, equals, hashCode and toString then all read that same map entry.
 */
package sbp.bankassign;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result.SbpDefaultBankAssignResultArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class SbpDefaultBankAssignResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SbpDefaultBankAssignResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SbpDefaultBankAssignResultFragmentArgs sbpDefaultBankAssignResultFragmentArgs = new SbpDefaultBankAssignResultFragmentArgs();
        if (NavArgsHelper.hasArgument(SbpDefaultBankAssignResultFragmentArgs.class, bundle, "data")) {
            // The check looks at the class, not the value, so it gives the same outcome on every
            // call. It runs before bundle.get, so an unsupported type is reported instead of
            // surfacing as a failed cast.
            if (!Parcelable.class.isAssignableFrom(SbpDefaultBankAssignResultArgs.class) && !Serializable.class.isAssignableFrom(SbpDefaultBankAssignResultArgs.class)) {
                throw new UnsupportedOperationException(m_2.d(SbpDefaultBankAssignResultArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns the stored object without a type check, and the cast throws
            // ClassCastException if the key holds another type.
            SbpDefaultBankAssignResultArgs sbpDefaultBankAssignResultArgs = (SbpDefaultBankAssignResultArgs) bundle.get("data");
            if (sbpDefaultBankAssignResultArgs == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            sbpDefaultBankAssignResultFragmentArgs.arguments.put("data", sbpDefaultBankAssignResultArgs);
            return sbpDefaultBankAssignResultFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final SbpDefaultBankAssignResultArgs getData() {
        return (SbpDefaultBankAssignResultArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SbpDefaultBankAssignResultFragmentArgs.class == obj.getClass()) {
            SbpDefaultBankAssignResultFragmentArgs sbpDefaultBankAssignResultFragmentArgs = (SbpDefaultBankAssignResultFragmentArgs) obj;
            if (this.arguments.containsKey("data") != sbpDefaultBankAssignResultFragmentArgs.arguments.containsKey("data")) {
                return false;
            }
            // Compares with equals when this side is non-null; otherwise the two are equal only
            // when the other side is also null.
            if (getData() != null ? !getData().equals(sbpDefaultBankAssignResultFragmentArgs.getData()) : sbpDefaultBankAssignResultFragmentArgs.getData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null data gives 31; otherwise the result is the data hash plus 31. This keeps hashCode
        // consistent with equals, since equal data has equal hashes.
        return (getData() != null ? getData().hashCode() : 0) + 31;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("SbpDefaultBankAssignResultFragmentArgs{data=").append(getData()).append("}").toString();
    }
}
