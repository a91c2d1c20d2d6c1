/*
 * Builds the navigation request for R.id.action_virtual_card_keyword_to_flip, carrying a required
 * FlipRoute under the key "route". The constructor throws on null, getArguments packs the route
 * into a Bundle for the navigation component, and getRoute reads it back. equals, hashCode and
 * toString are computed from that entry and the action id.
 */
package app.navigation.virtualcard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionVirtualCardKeywordToFlip implements NavDirections {
    /**
     * Keyed by argument name; the constructor leaves exactly one entry, "route".
     */
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_virtual_card_keyword_to_flip;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("route")) {
            FlipRoute flipRoute = (FlipRoute) this.arguments.get("route");
            // Parcelable takes priority over Serializable, decided from the FlipRoute class
            // itself; a null entry would also be written as a null Parcelable. If FlipRoute
            // implements neither interface, this method throws UnsupportedOperationException
            // whenever arguments are requested.
            if (Parcelable.class.isAssignableFrom(FlipRoute.class) || flipRoute == null) {
                bundle.putParcelable("route", (Parcelable) Parcelable.class.cast(flipRoute));
            } else if (Serializable.class.isAssignableFrom(FlipRoute.class)) {
                bundle.putSerializable("route", (Serializable) Serializable.class.cast(flipRoute));
            } else {
                throw new UnsupportedOperationException(FlipRoute.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public final FlipRoute getRoute() {
        return (FlipRoute) this.arguments.get("route");
    }

    public ActionVirtualCardKeywordToFlip(@NonNull FlipRoute flipRoute) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null route is turned into IllegalArgumentException here, before the map gets any
        // entry.
        if (flipRoute != null) {
            hashMap.put("route", flipRoute);
            return;
        }
        throw new IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionVirtualCardKeywordToFlip actionVirtualCardKeywordToFlip = (ActionVirtualCardKeywordToFlip) obj;
        if (this.arguments.containsKey("route") != actionVirtualCardKeywordToFlip.arguments.containsKey("route")) {
            return false;
        }
        // Routes are compared with FlipRoute.equals, so two actions built from equal routes count
        // as equal even when they are different objects.
        return getRoute() == null ? actionVirtualCardKeywordToFlip.getRoute() == null : getRoute().equals(actionVirtualCardKeywordToFlip.getRoute());
    }

    @Override
    public final int hashCode() {
        // The route's hash, or 0 for null, is passed with 31, 31 and the action id to HashUtils.c.
        return HashUtils.c(getRoute() != null ? getRoute().hashCode() : 0, 31, 31, R.id.action_virtual_card_keyword_to_flip);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionVirtualCardKeywordToFlip(actionId=", R.id.action_virtual_card_keyword_to_flip, "){route=")
                .append(getRoute()).append("}").toString();
    }
}
