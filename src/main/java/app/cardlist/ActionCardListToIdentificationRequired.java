/*
 * Carries one non-null identification route as the only argument of the navigation action from the
 * card list to the identification-required screen. The constructor stores the route in the
 * arguments map under "identificationRoute". getIdentificationRoute, getArguments, equals,
 * hashCode and toString all read it back from that map. The constructor accepts only the
 * TerminalRoute subtype, but every reader treats the value as the wider IdentificationRoute, so
 * other route kinds can never enter through this class.
 */
package app.cardlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

import androidx.fragment.app.m_2;

import androidx.navigation.NavDirections;

public final class ActionCardListToIdentificationRequired implements NavDirections {
    /**
     * Holds the single "identificationRoute" entry, which is always present for an instance built
     * by the constructor below.
     */
    public final HashMap arguments;

    public ActionCardListToIdentificationRequired(@NonNull IdentificationRoute.TerminalRoute terminalRoute) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Rejects null before the route is stored, so getIdentificationRoute can keep its non-null
        // promise and getArguments never sees a missing key.
        if (terminalRoute == null) {
            throw new IllegalArgumentException("Argument \"identificationRoute\" is marked as non-null but was passed a null value.");
        }
        // Stored under the key "identificationRoute", not a name tied to the terminal subtype, so
        // the receiving screen reads it by that key.
        hashMap.put("identificationRoute", terminalRoute);
    }

    @Override
    public final int getActionId() {
        return R.id.action_card_list_to_identification_required;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("identificationRoute")) {
            IdentificationRoute identificationRoute = (IdentificationRoute) this.arguments.get("identificationRoute");
            // Chooses the bundle method from the declared IdentificationRoute type, not from the
            // runtime TerminalRoute class. A null value also takes the Parcelable branch and is
            // stored as a null entry.
            if (Parcelable.class.isAssignableFrom(IdentificationRoute.class) || identificationRoute == null) {
                bundle.putParcelable("identificationRoute", (Parcelable) Parcelable.class.cast(identificationRoute));
            } else if (Serializable.class.isAssignableFrom(IdentificationRoute.class)) {
                bundle.putSerializable("identificationRoute", (Serializable) Serializable.class.cast(identificationRoute));
            } else {
                // Thrown only when IdentificationRoute implements neither Parcelable nor
                // Serializable, which would make every instance fail the same way.
                throw new UnsupportedOperationException(m_2.d(IdentificationRoute.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final IdentificationRoute getIdentificationRoute() {
        // Casts to the base type. A caller that needs the terminal route must cast again.
        return (IdentificationRoute) this.arguments.get("identificationRoute");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCardListToIdentificationRequired.class != obj.getClass()) {
            return false;
        }
        ActionCardListToIdentificationRequired actionCardListToIdentificationRequired = (ActionCardListToIdentificationRequired) obj;
        if (this.arguments.containsKey("identificationRoute") != actionCardListToIdentificationRequired.arguments.containsKey("identificationRoute")) {
            return false;
        }
        // Route equality is delegated to the route's own equals, and two null routes count as
        // equal. The action id is constant, so it is not compared.
        if (getIdentificationRoute() != null) {
            if (getIdentificationRoute().equals(actionCardListToIdentificationRequired.getIdentificationRoute())) {
                return true;
            }
        } else if (actionCardListToIdentificationRequired.getIdentificationRoute() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the route (0 when null) with the constant action id, matching the inputs equals
        // uses.
        return q_2.c(getIdentificationRoute() != null ? getIdentificationRoute().hashCode() : 0, 31, 31, R.id.action_card_list_to_identification_required);
    }

    @Override
    public final String toString() {
        return StringFormat.builderOf("ActionCardListToIdentificationRequired(actionId=", R.id.action_card_list_to_identification_required, "){identificationRoute=")
                .append(getIdentificationRoute()).append("}").toString();
    }
}
