/*
 * Wraps a FlipRoute as the single argument of a navigation action. The constructor stores the
 * route under "route". getArguments picks Parcelable or Serializable storage by checking the
 * FlipRoute class, and throws UnsupportedOperationException when neither applies. equals and
 * hashCode compare the stored route null-safely, and hashCode also mixes in the action id.
 */
package app.navigation.identification;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionIdentificationToFlip implements NavDirections {
    public final HashMap arguments;

    public ActionIdentificationToFlip(@NonNull FlipRoute flipRoute) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("route", flipRoute);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("route")) {
            FlipRoute flipRoute = (FlipRoute) this.arguments.get("route");
            // The test is made on the FlipRoute class, not the instance, so the branch taken is
            // fixed for every non-null route. A null value always takes this branch, leaving
            // "route" mapped to null in the Bundle.
            if (Parcelable.class.isAssignableFrom(FlipRoute.class) || flipRoute == null) {
                bundle.putParcelable("route", (Parcelable) Parcelable.class.cast(flipRoute));
            } else if (Serializable.class.isAssignableFrom(FlipRoute.class)) {
                bundle.putSerializable("route", (Serializable) Serializable.class.cast(flipRoute));
            } else {
                // Reached only when FlipRoute implements neither Parcelable nor Serializable and
                // the route is non-null.
                throw new UnsupportedOperationException(m_2.d(FlipRoute.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_identification_to_flip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionIdentificationToFlip actionIdentificationToFlip = (ActionIdentificationToFlip) obj;
        if (this.arguments.containsKey("route") != actionIdentificationToFlip.arguments.containsKey("route")) {
            return false;
        }
        // Two null routes count as equal. Otherwise FlipRoute.equals decides.
        if (getRoute() == null ? actionIdentificationToFlip.getRoute() == null : getRoute().equals(actionIdentificationToFlip.getRoute())) {
            return true;
        }
        return false;
    }

    @NonNull
    public FlipRoute getRoute() {
        return (FlipRoute) this.arguments.get("route");
    }

    @Override
    public int hashCode() {
        // A null route contributes 0, so instances holding null still hash consistently with
        // equals.
        return q_2.c(getRoute() != null ? getRoute().hashCode() : 0, 31, 31, R.id.action_identification_to_flip);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringFormat.concat("ActionIdentificationToFlip(actionId=", R.id.action_identification_to_flip, "){route=");
        sb.append(getRoute());
        sb.append("}");
        return sb.toString();
    }
}
