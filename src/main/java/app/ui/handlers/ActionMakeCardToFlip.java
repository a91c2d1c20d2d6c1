/*
 * Builds the navigation action to the flip screen and carries one required argument, "route", a
 * FlipRoute. The constructor refuses null, so an instance built through it always holds a non-null
 * route. getArguments packs the route into a Bundle as Parcelable or Serializable depending on
 * what FlipRoute implements. equals, hashCode and toString are all derived from the route and the
 * fixed action id.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMakeCardToFlip implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionMakeCardToFlip(FlipRoute flipRoute) {
        // A null route throws IllegalArgumentException before anything is stored, so the map never
        // gets a null "route" from this constructor.
        if (flipRoute != null) {
            this.arguments.put("route", flipRoute);
            return;
        }
        throw new IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is always present for instances built by the constructor. The check still
        // matters because arguments is a public, mutable map.
        if (this.arguments.containsKey("route")) {
            FlipRoute flipRoute = (FlipRoute) this.arguments.get("route");
            // The branch depends on the declared class FlipRoute, not on the instance. The null
            // case takes the Parcelable path only if the map was changed after construction.
            if (Parcelable.class.isAssignableFrom(FlipRoute.class) || flipRoute == null) {
                bundle.putParcelable("route", (Parcelable) Parcelable.class.cast(flipRoute));
            } else if (Serializable.class.isAssignableFrom(FlipRoute.class)) {
                bundle.putSerializable("route", (Serializable) Serializable.class.cast(flipRoute));
            } else {
                // Thrown only if FlipRoute implements neither Parcelable nor Serializable. The
                // message names the class.
                throw new UnsupportedOperationException(m_2.d(FlipRoute.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_make_card_to_flip;
    }

    @NonNull
    public final FlipRoute getRoute() {
        // Returns the stored route cast to FlipRoute. It is non-null unless the public map was
        // changed.
        return (FlipRoute) this.arguments.get("route");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionMakeCardToFlip.class == obj.getClass()) {
            ActionMakeCardToFlip actionMakeCardToFlip = (ActionMakeCardToFlip) obj;
            // Equal only when both have the "route" key or both lack it, and the routes are equal
            // (null matches null).
            if (this.arguments.containsKey("route") != actionMakeCardToFlip.arguments.containsKey("route")) {
                return false;
            }
            if (getRoute() != null ? !getRoute().equals(actionMakeCardToFlip.getRoute()) : actionMakeCardToFlip.getRoute() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from q_2.c, given the route hash (0 when null), 31 twice and the action
        // id, which keeps it consistent with equals.
        return q_2.c(getRoute() != null ? getRoute().hashCode() : 0, 31, 31, R.id.action_make_card_to_flip);
    }

    @Override
    public final String toString() {
        // Produces text shaped like ActionMakeCardToFlip(actionId=<id>){route=<route>}.
        return StringFormat.newBuilder("ActionMakeCardToFlip(actionId=", R.id.action_make_card_to_flip, "){route=").append(getRoute())
                .append("}").toString();
    }
}
