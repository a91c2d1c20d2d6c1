/*
 * Describes the navigation step from the identification-required screen to identification,
 * carrying one IdentificationRoute under the key "identificationRoute". The constructor refuses
 * null. getArguments writes the route into a Bundle as a Parcelable or a Serializable, depending
 * on the IdentificationRoute type, and getActionId supplies the action the navigator runs with
 * that Bundle. IdentificationRequiredFragmentArgs.fromBundle reads a route back under the same
 * key.
 */
package app.stub2;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionIdentificationRequiredToIdentification implements NavDirections {

    /**
     * The constructor sets one key here with a non-null route. The other methods read it back by
     * that key, so the string must match in every place.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionIdentificationRequiredToIdentification(IdentificationRoute identificationRoute) {
        // Rejecting null up front lets getIdentificationRoute honour its @NonNull annotation, and
        // makes getArguments take a branch decided by the type alone.
        if (identificationRoute == null) {
            throw new IllegalArgumentException("Argument \"identificationRoute\" is marked as non-null but was passed a null value.");
        }
        arguments.put("identificationRoute", identificationRoute);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("identificationRoute")) {
            IdentificationRoute identificationRoute = (IdentificationRoute) arguments.get("identificationRoute");
            // Because the constructor stores a non-null route, the else branch is reached only
            // when IdentificationRoute is Parcelable. A Serializable-only type goes to
            // putSerializable, and a type that is neither throws UnsupportedOperationException on
            // each call.
            if (!Parcelable.class.isAssignableFrom(IdentificationRoute.class) && identificationRoute != null) {
                if (!Serializable.class.isAssignableFrom(IdentificationRoute.class)) {
                    throw new UnsupportedOperationException(m_2.d(IdentificationRoute.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("identificationRoute", (Serializable) Serializable.class.cast(identificationRoute));
            } else {
                bundle.putParcelable("identificationRoute", (Parcelable) Parcelable.class.cast(identificationRoute));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_identification_required_to_identification;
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
        if (obj != null && ActionIdentificationRequiredToIdentification.class == obj.getClass()) {
            ActionIdentificationRequiredToIdentification actionIdentificationRequiredToIdentification = (ActionIdentificationRequiredToIdentification) obj;
            if (arguments.containsKey("identificationRoute") != actionIdentificationRequiredToIdentification.arguments.containsKey("identificationRoute")) {
                return false;
            }
            // Two directions are equal when their routes are equal; the action id is fixed per
            // class, so it needs no comparison.
            return getIdentificationRoute() == null ? actionIdentificationRequiredToIdentification.getIdentificationRoute() == null : getIdentificationRoute().equals(actionIdentificationRequiredToIdentification.getIdentificationRoute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return q_2.c(getIdentificationRoute() != null ? getIdentificationRoute().hashCode() : 0, 31, 31, R.id.action_identification_required_to_identification);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.newBuilder("ActionIdentificationRequiredToIdentification(actionId=", R.id.action_identification_required_to_identification, "){identificationRoute=");
        builder.append(getIdentificationRoute());
        builder.append("}");
        return builder.toString();
    }
}
