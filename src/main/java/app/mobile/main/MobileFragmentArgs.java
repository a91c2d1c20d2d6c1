/*
 * Rebuilds the MobileData argument from the Bundle that a navigation action produced. fromBundle
 * is the only code here that fills the map, and it throws for a missing key, an unsupported type
 * or a null value, so an instance it returns holds non-null data. equals and hashCode look only at
 * that value.
 */
package app.mobile.main;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.MobileData;

import java.io.Serializable;
import java.util.HashMap;

public final class MobileFragmentArgs implements NavArgs {
    /**
     * Public and mutable, so the non-null guarantee from fromBundle lasts only while no other code
     * edits this map.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static MobileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MobileFragmentArgs mobileFragmentArgs = new MobileFragmentArgs();
        if (NavArgsHelper.i(MobileFragmentArgs.class, bundle, "mobileData")) {
            // The type is checked before the value is read, so a type that is neither Parcelable
            // nor Serializable fails even when the Bundle holds a value.
            if (!Parcelable.class.isAssignableFrom(MobileData.class) && !Serializable.class.isAssignableFrom(MobileData.class)) {
                throw new UnsupportedOperationException(m_2.d(MobileData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            MobileData mobileData = (MobileData) bundle.get("mobileData");
            if (mobileData != null) {
                mobileFragmentArgs.arguments.put("mobileData", mobileData);
                return mobileFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"mobileData\" is marked as non-null but was passed a null value.");
        }
        // Reached when NavArgsHelper.i gives false for the key; there is no default to fall back
        // on.
        throw new IllegalArgumentException("Required argument \"mobileData\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final MobileData getMobileData() {
        return (MobileData) this.arguments.get("mobileData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MobileFragmentArgs.class != obj.getClass()) {
            return false;
        }
        MobileFragmentArgs mobileFragmentArgs = (MobileFragmentArgs) obj;
        if (this.arguments.containsKey("mobileData") != mobileFragmentArgs.arguments.containsKey("mobileData")) {
            return false;
        }
        return getMobileData() == null ? mobileFragmentArgs.getMobileData() == null : getMobileData().equals(mobileFragmentArgs.getMobileData());
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 31 + 0 = 31; any other value adds its own hash to 31.
        return 31 + (getMobileData() != null ? getMobileData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.g("MobileFragmentArgs{mobileData=");
        builder.append(getMobileData());
        builder.append("}");
        return builder.toString();
    }
}
