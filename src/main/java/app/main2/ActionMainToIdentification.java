/*
 * Builds the navigation request for R.id.action_main_to_identification, carrying an
 * IdentificationRoute under the key "identificationRoute". Construction accepts only the nested
 * IdentificationRoute.InitialRoute type and rejects null, while getIdentificationRoute hands the
 * value back typed as IdentificationRoute. getArguments is what the navigation component reads: it
 * packs the single entry into a Bundle as Parcelable or Serializable. equals, hashCode and
 * toString are computed from the same entry and the action id.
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

public final class ActionMainToIdentification implements NavDirections {
    /**
     * A raw HashMap keyed by argument name, holding the single "identificationRoute" entry put by
     * the constructor.
     */
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_identification;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("identificationRoute")) {
            IdentificationRoute identificationRoute = (IdentificationRoute) this.arguments.get("identificationRoute");
            // The class test is made on IdentificationRoute.class, so the branch depends on that
            // declared type's interfaces, not on the runtime InitialRoute instance. If
            // IdentificationRoute implements neither interface, this method throws on every call.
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

    public ActionMainToIdentification(@NonNull IdentificationRoute.InitialRoute identificationRoute) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null is rejected with IllegalArgumentException, so getArguments and
        // getIdentificationRoute see the value placed here.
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
        ActionMainToIdentification actionMainToIdentification = (ActionMainToIdentification) obj;
        if (this.arguments.containsKey("identificationRoute") != actionMainToIdentification.arguments.containsKey("identificationRoute")) {
            return false;
        }
        return getIdentificationRoute() == null ? actionMainToIdentification.getIdentificationRoute() == null : getIdentificationRoute().equals(actionMainToIdentification.getIdentificationRoute());
    }

    @Override
    public final int hashCode() {
        // The route's hash, or 0 when null, goes with 31, 31 and this action's id to HashUtils.c,
        // so equal routes under different actions are passed different ids.
        return HashUtils.c(getIdentificationRoute() != null ? getIdentificationRoute().hashCode() : 0, 31, 31, R.id.action_main_to_identification);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToIdentification(actionId=", R.id.action_main_to_identification, "){identificationRoute=")
                .append(getIdentificationRoute()).append("}").toString();
    }
}
