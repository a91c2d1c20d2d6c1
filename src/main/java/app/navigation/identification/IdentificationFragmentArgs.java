/*
 * Rebuilds a screen's required IdentificationRoute argument from a navigation Bundle. fromBundle
 * is the only code shown that fills the map. It demands that the key exists, that
 * IdentificationRoute is Parcelable or Serializable, and that the value is non-null, throwing a
 * distinct exception for each failure. getIdentificationRoute reads the stored value, and equals,
 * hashCode and toString are all built on that getter.
 */
package app.navigation.identification;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;

import java.io.Serializable;
import java.util.HashMap;

public final class IdentificationFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public IdentificationFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static IdentificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IdentificationFragmentArgs fromIdentificationRoute = new IdentificationFragmentArgs();
        // A missing key fails at once with IllegalArgumentException rather than producing args
        // with no route.
        if (NavArgsHelper.containsArgument(IdentificationFragmentArgs.class, bundle, "identificationRoute")) {
            // This is a class-level check, so its outcome is the same for every bundle. The else
            // branch is reached only if IdentificationRoute implements neither interface.
            if (Parcelable.class.isAssignableFrom(IdentificationRoute.class) || Serializable.class.isAssignableFrom(IdentificationRoute.class)) {
                // Bundle.get returns the value untyped. The cast throws ClassCastException if the
                // key holds an object of another type.
                IdentificationRoute identificationRoute = (IdentificationRoute) bundle.get("identificationRoute");
                // A key that is present but mapped to null is rejected as well. A successful
                // fromBundle therefore always holds a non-null route.
                if (identificationRoute != null) {
                    fromIdentificationRoute.arguments.put("identificationRoute", identificationRoute);
                } else {
                    throw new IllegalArgumentException("Argument \"identificationRoute\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(m_2.d(IdentificationRoute.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"identificationRoute\" is missing and does not have an android:defaultValue");
        }
        return fromIdentificationRoute;
    }

    @NonNull
    public IdentificationRoute getIdentificationRoute() {
        return (IdentificationRoute) this.arguments.get("identificationRoute");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IdentificationFragmentArgs identificationFragmentArgs = (IdentificationFragmentArgs) obj;
        if (this.arguments.containsKey("identificationRoute") != identificationFragmentArgs.arguments.containsKey("identificationRoute")) {
            return false;
        }
        // Null routes on both sides compare equal. Otherwise IdentificationRoute.equals decides.
        if (getIdentificationRoute() == null ? identificationFragmentArgs.getIdentificationRoute() == null : getIdentificationRoute().equals(identificationFragmentArgs.getIdentificationRoute())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An empty map or null route yields 31. Otherwise the result is 31 plus the route's own
        // hash.
        return 31 + (getIdentificationRoute() != null ? getIdentificationRoute().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = NavArgsHelper.newBuilder("IdentificationFragmentArgs{identificationRoute=");
        sb.append(getIdentificationRoute());
        sb.append("}");
        return sb.toString();
    }
}
