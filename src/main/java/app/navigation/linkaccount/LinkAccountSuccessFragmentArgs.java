/*
 * Rebuilds a screen's required SbpQrCodeDetails argument from a navigation Bundle. fromBundle
 * fills the map only after three checks pass: the "qrCodeDetails" key is present, the type is
 * Parcelable or Serializable, and the value is non-null. Each failed check throws its own
 * exception. getQrCodeDetails then serves the stored value, and equals, hashCode and toString all
 * go through that getter.
 */
package app.navigation.linkaccount;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.SbpQrCodeDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class LinkAccountSuccessFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * An instance built here has an empty map, so getQrCodeDetails returns null until fromBundle
     * fills it.
     */
    public LinkAccountSuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static LinkAccountSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LinkAccountSuccessFragmentArgs fromQrCodeDetails = new LinkAccountSuccessFragmentArgs();
        // Without the key there is no default value to fall back on, so this throws
        // IllegalArgumentException.
        if (NavArgsHelper.containsArgument(LinkAccountSuccessFragmentArgs.class, bundle, "qrCodeDetails")) {
            if (Parcelable.class.isAssignableFrom(SbpQrCodeDetails.class) || Serializable.class.isAssignableFrom(SbpQrCodeDetails.class)) {
                // The untyped Bundle.get result is cast. An object of another type under this key
                // raises ClassCastException here.
                SbpQrCodeDetails sbpQrCodeDetails = (SbpQrCodeDetails) bundle.get("qrCodeDetails");
                // A present-but-null value is also refused, which keeps the @NonNull getter true
                // for args built by fromBundle.
                if (sbpQrCodeDetails != null) {
                    fromQrCodeDetails.arguments.put("qrCodeDetails", sbpQrCodeDetails);
                } else {
                    throw new IllegalArgumentException("Argument \"qrCodeDetails\" is marked as non-null but was passed a null value.");
                }
            } else {
                // Reachable only if SbpQrCodeDetails implements neither Parcelable nor
                // Serializable. The outcome is fixed by the class, not the bundle.
                throw new UnsupportedOperationException(m_2.d(SbpQrCodeDetails.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"qrCodeDetails\" is missing and does not have an android:defaultValue");
        }
        return fromQrCodeDetails;
    }

    @NonNull
    public SbpQrCodeDetails getQrCodeDetails() {
        return (SbpQrCodeDetails) this.arguments.get("qrCodeDetails");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkAccountSuccessFragmentArgs linkAccountSuccessFragmentArgs = (LinkAccountSuccessFragmentArgs) obj;
        if (this.arguments.containsKey("qrCodeDetails") != linkAccountSuccessFragmentArgs.arguments.containsKey("qrCodeDetails")) {
            return false;
        }
        // Null-safe comparison: both null counts as equal, otherwise SbpQrCodeDetails.equals
        // decides.
        if (getQrCodeDetails() == null ? linkAccountSuccessFragmentArgs.getQrCodeDetails() == null : getQrCodeDetails().equals(linkAccountSuccessFragmentArgs.getQrCodeDetails())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked value: a null or absent value gives 31, and a value hashing to 5 gives 36.
        return 31 + (getQrCodeDetails() != null ? getQrCodeDetails().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = NavArgsHelper.newBuilder("LinkAccountSuccessFragmentArgs{qrCodeDetails=");
        sb.append(getQrCodeDetails());
        sb.append("}");
        return sb.toString();
    }
}
