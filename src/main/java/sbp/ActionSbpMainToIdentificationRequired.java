/*
 * Describes the navigation action leading to the identification-required screen, carrying one
 * route argument under the key "identificationRoute". The constructor accepts an
 * IdentificationRoute.SecondaryRoute, while getArguments, the getter, equals and hashCode read the
 * stored value back as IdentificationRoute. getArguments chooses between a Parcelable and a
 * Serializable Bundle entry from the declared IdentificationRoute class and throws when it is
 * neither.
 */
package sbp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;

import java.io.Serializable;
import java.util.HashMap;

import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

public final class ActionSbpMainToIdentificationRequired implements NavDirections {
    /**
     * The constructor puts the single entry here; every other method reads it by the same key.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionSbpMainToIdentificationRequired(IdentificationRoute.SecondaryRoute identificationRoute) {
        // Checked before storing so that the non-null getter holds for objects made by this
        // constructor.
        if (identificationRoute == null) {
            throw new IllegalArgumentException("Argument \"identificationRoute\" is marked as non-null but was passed a null value.");
        }
        arguments.put("identificationRoute", identificationRoute);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("identificationRoute")) {
            IdentificationRoute identificationRoute = (IdentificationRoute) arguments.get("identificationRoute");
            // Parcelable types and null go in as Parcelable, everything else has to be Serializable
            if (Parcelable.class.isAssignableFrom(IdentificationRoute.class) || identificationRoute == null) {
                __result.putParcelable("identificationRoute", Parcelable.class.cast(identificationRoute));
            } else if (Serializable.class.isAssignableFrom(IdentificationRoute.class)) {
                __result.putSerializable("identificationRoute", Serializable.class.cast(identificationRoute));
            } else {
                throw new UnsupportedOperationException(m_2.d(IdentificationRoute.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_sbp_main_to_identification_required;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IdentificationRoute getIdentificationRoute() {
        return (IdentificationRoute) arguments.get("identificationRoute");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSbpMainToIdentificationRequired that = (ActionSbpMainToIdentificationRequired) object;
        if (arguments.containsKey("identificationRoute") != that.arguments.containsKey("identificationRoute")) {
            return false;
        }
        // Values are compared with IdentificationRoute.equals, so two actions are equal when their
        // routes are equal, even if they are different instances.
        if (getIdentificationRoute() != null ? !getIdentificationRoute().equals(that.getIdentificationRoute()) : that.getIdentificationRoute() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null route contributes 0 rather than throwing; the action id passed alongside is the
        // same constant for every instance.
        return q_2.c(getIdentificationRoute() != null ? getIdentificationRoute().hashCode() : 0, 31, 31,
                R.id.action_sbp_main_to_identification_required);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionSbpMainToIdentificationRequired(actionId=",
                R.id.action_sbp_main_to_identification_required, "){identificationRoute=")
                .append(getIdentificationRoute()).append("}").toString();
    }
}
