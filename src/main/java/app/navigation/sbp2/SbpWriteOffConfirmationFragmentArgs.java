/*
 * Reads the SBP write-off confirmation screen's one required argument, an SbpPushDetails stored
 * under "pushDetails", out of the Bundle the screen is opened with. fromBundle builds a fresh
 * instance and fills its map only after every check passes, so any instance it returns has
 * non-null push details. The getter, equals, hashCode and toString all go through that single map
 * entry.
 */
package app.navigation.sbp2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.SbpPushDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class SbpWriteOffConfirmationFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static SbpWriteOffConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SbpWriteOffConfirmationFragmentArgs sbpWriteOffConfirmationFragmentArgs = new SbpWriteOffConfirmationFragmentArgs();
        // Pointing the bundle at this class's loader lets the app-defined SbpPushDetails be
        // unmarshalled.
        bundle.setClassLoader(SbpWriteOffConfirmationFragmentArgs.class.getClassLoader());
        // The argument has no default, so an absent key throws; an absent key and a present null
        // throw the same exception type with different messages.
        if (bundle.containsKey("pushDetails")) {
            // Checked on the class before the value is read, so an unsupported type fails with
            // UnsupportedOperationException even when the stored value is null.
            if (Parcelable.class.isAssignableFrom(SbpPushDetails.class) || Serializable.class.isAssignableFrom(SbpPushDetails.class)) {
                SbpPushDetails sbpPushDetails = (SbpPushDetails) bundle.get("pushDetails");
                if (sbpPushDetails != null) {
                    sbpWriteOffConfirmationFragmentArgs.arguments.put("pushDetails", sbpPushDetails);
                    return sbpWriteOffConfirmationFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"pushDetails\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(SbpPushDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"pushDetails\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final SbpPushDetails getPushDetails() {
        return (SbpPushDetails) this.arguments.get("pushDetails");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SbpWriteOffConfirmationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SbpWriteOffConfirmationFragmentArgs sbpWriteOffConfirmationFragmentArgs = (SbpWriteOffConfirmationFragmentArgs) obj;
        // Presence of the key is compared before the values, so instances built differently are
        // told apart even if both getters return null.
        if (this.arguments.containsKey("pushDetails") != sbpWriteOffConfirmationFragmentArgs.arguments.containsKey("pushDetails")) {
            return false;
        }
        if (getPushDetails() == null ? sbpWriteOffConfirmationFragmentArgs.getPushDetails() == null : getPushDetails().equals(sbpWriteOffConfirmationFragmentArgs.getPushDetails())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: push details hashing to 7 give 31 + 7 = 38; with no value the result is 31.
        return 31 + (getPushDetails() != null ? getPushDetails().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SbpWriteOffConfirmationFragmentArgs{pushDetails=" + getPushDetails() + "}";
    }
}
