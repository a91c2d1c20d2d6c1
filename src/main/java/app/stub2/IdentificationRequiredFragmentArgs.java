/*
 * Rebuilds the identification-required screen's arguments from a Bundle, where one
 * IdentificationRoute under "identificationRoute" is required and must be non-null. fromBundle
 * checks, in order, that the key is present, that IdentificationRoute can be stored in a Bundle at
 * all, and that the stored value is not null. It throws at the first failure. Only after all three
 * checks pass is the route put into the map that getIdentificationRoute, equals, hashCode and
 * toString read.
 */
package app.stub2;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;

import java.io.Serializable;
import java.util.HashMap;

public final class IdentificationRequiredFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static IdentificationRequiredFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IdentificationRequiredFragmentArgs identificationRequiredFragmentArgs = new IdentificationRequiredFragmentArgs();
        if (!NavArgsHelper.containsArgument(IdentificationRequiredFragmentArgs.class, bundle, "identificationRoute")) {
            // A missing key fails with IllegalArgumentException before any type check, because the
            // argument has no default value to fall back on.
            throw new IllegalArgumentException("Required argument \"identificationRoute\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(IdentificationRoute.class) || Serializable.class.isAssignableFrom(IdentificationRoute.class)) {
            IdentificationRoute identificationRoute = (IdentificationRoute) bundle.get("identificationRoute");
            // A key that is present with a null value passes the first check, so null is rejected
            // separately here.
            if (identificationRoute == null) {
                throw new IllegalArgumentException("Argument \"identificationRoute\" is marked as non-null but was passed a null value.");
            }
            identificationRequiredFragmentArgs.arguments.put("identificationRoute", identificationRoute);
            return identificationRequiredFragmentArgs;
        } else {
            throw new UnsupportedOperationException(m_2.d(IdentificationRoute.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @NonNull
    public final IdentificationRoute getIdentificationRoute() {
        return (IdentificationRoute) arguments.get("identificationRoute");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IdentificationRequiredFragmentArgs.class == obj.getClass()) {
            IdentificationRequiredFragmentArgs identificationRequiredFragmentArgs = (IdentificationRequiredFragmentArgs) obj;
            // A fresh instance made with the default constructor has an empty map, so it differs
            // at this check from any instance returned by fromBundle.
            if (arguments.containsKey("identificationRoute") != identificationRequiredFragmentArgs.arguments.containsKey("identificationRoute")) {
                return false;
            }
            return getIdentificationRoute() == null ? identificationRequiredFragmentArgs.getIdentificationRoute() == null : getIdentificationRoute().equals(identificationRequiredFragmentArgs.getIdentificationRoute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a route whose hashCode is 5 gives 31 + 5 = 36.
        return 31 + (getIdentificationRoute() != null ? getIdentificationRoute().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.newBuilder("IdentificationRequiredFragmentArgs{identificationRoute=");
        builder.append(getIdentificationRoute());
        builder.append("}");
        return builder.toString();
    }
}
