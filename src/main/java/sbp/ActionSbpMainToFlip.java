/*
 * Describes the navigation action that opens the flip screen with a required FlipRoute. The
 * constructor stores the route in the argument map. getArguments later turns it into a Bundle
 * entry, picking the Parcelable or Serializable form from the declared class, and getActionId
 * names the action resource. getRoute, equals, hashCode and toString all read the same map entry.
 */
package sbp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute;

import java.io.Serializable;
import java.util.HashMap;

import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

public final class ActionSbpMainToFlip implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ActionSbpMainToFlip(FlipRoute route) {
        // Null is refused here, so the null case in getArguments is reached only if the public map
        // is changed after construction.
        if (route == null) {
            throw new IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.");
        }
        arguments.put("route", route);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("route")) {
            FlipRoute route = (FlipRoute) arguments.get("route");
            // Parcelable types and null go in as Parcelable, everything else has to be Serializable
            if (Parcelable.class.isAssignableFrom(FlipRoute.class) || route == null) {
                __result.putParcelable("route", Parcelable.class.cast(route));
            } else if (Serializable.class.isAssignableFrom(FlipRoute.class)) {
                __result.putSerializable("route", Serializable.class.cast(route));
            } else {
                // Reached only when FlipRoute implements neither interface; the exception appears
                // when the Bundle is built, not when the action is constructed.
                throw new UnsupportedOperationException(m_2.d(FlipRoute.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_sbp_main_to_flip;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FlipRoute getRoute() {
        return (FlipRoute) arguments.get("route");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSbpMainToFlip that = (ActionSbpMainToFlip) object;
        if (arguments.containsKey("route") != that.arguments.containsKey("route")) {
            return false;
        }
        if (getRoute() != null ? !getRoute().equals(that.getRoute()) : that.getRoute() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return q_2.c(getRoute() != null ? getRoute().hashCode() : 0, 31, 31, R.id.action_sbp_main_to_flip);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionSbpMainToFlip(actionId=", R.id.action_sbp_main_to_flip, "){route=")
                .append(getRoute()).append("}").toString();
    }
}
