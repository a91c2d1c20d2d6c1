/*
 * Builds the navigation request for R.id.action_main_to_identification_required, with an
 * IdentificationRoute under "identificationRoute". It has the same shape as the plain
 * identification action but carries a different action id, so the navigation graph decides which
 * destination receives the route. The constructor demands a non-null
 * IdentificationRoute.InitialRoute. getArguments places it in a Bundle, and getIdentificationRoute
 * returns it. Equality, hashing and the string form rely on that entry and the action id.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToIdentificationRequired implements NavDirections {
    /**
     * Holds the arguments keyed by name; after construction it contains exactly one key,
     * "identificationRoute".
     */
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_identification_required;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("identificationRoute")) {
            IdentificationRoute identificationRoute = (IdentificationRoute) this.arguments.get("identificationRoute");
            // Parcelable is tried before Serializable, and the choice depends on the declared
            // IdentificationRoute class rather than on the InitialRoute instance. If neither
            // interface applies, the throw below fires each time arguments are requested.
            if (Parcelable.class.isAssignableFrom(IdentificationRoute.class) || identificationRoute == null) {
                bundle.putParcelable("identificationRoute", (Parcelable) Parcelable.class.cast(identificationRoute));
            } else if (Serializable.class.isAssignableFrom(IdentificationRoute.class)) {
                bundle.putSerializable("identificationRoute", (Serializable) Serializable.class.cast(identificationRoute));
            } else {
                throw new UnsupportedOperationException(IdentificationRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public final IdentificationRoute getIdentificationRoute() {
        return (IdentificationRoute) this.arguments.get("identificationRoute");
    }

    public ActionMainToIdentificationRequired(@NonNull IdentificationRoute.InitialRoute identificationRoute) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The explicit check turns a null argument into IllegalArgumentException at construction,
        // instead of letting a null reach the Bundle.
        if (identificationRoute != null) {
            hashMap.put("identificationRoute", identificationRoute);
            return;
        }
        throw new IllegalArgumentException("Argument \"identificationRoute\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMainToIdentificationRequired actionMainToIdentificationRequired = (ActionMainToIdentificationRequired) obj;
        // An instance holding the key and another lacking it are unequal, even though get on the
        // missing side would also give null.
        if (this.arguments.containsKey("identificationRoute") != actionMainToIdentificationRequired.arguments.containsKey("identificationRoute")) {
            return false;
        }
        return getIdentificationRoute() == null ? actionMainToIdentificationRequired.getIdentificationRoute() == null : getIdentificationRoute().equals(actionMainToIdentificationRequired.getIdentificationRoute());
    }

    @Override
    public final int hashCode() {
        return HashUtils.c(getIdentificationRoute() != null ? getIdentificationRoute().hashCode() : 0, 31, 31, R.id.action_main_to_identification_required);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToIdentificationRequired(actionId=", R.id.action_main_to_identification_required, "){identificationRoute=")
                .append(getIdentificationRoute()).append("}").toString();
    }
}
