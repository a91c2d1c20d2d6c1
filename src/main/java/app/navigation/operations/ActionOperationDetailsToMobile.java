/*
 * Bundles one MobileData value for the R.id.action_operation_details_to_mobile navigation action.
 * The value flows from the constructor, which refuses null, into a map keyed "mobileData". It then
 * leaves through getArguments as a Bundle entry under that same key, and through getMobileData as
 * the original object.
 */
package app.navigation.operations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.MobileData;

import java.io.Serializable;
import java.util.HashMap;

import helpers.ClassNameFormatter;
import com.google.android.material.datepicker.HashUtils;
import util.StringFormat;
import androidx.navigation.NavDirections;

public final class ActionOperationDetailsToMobile implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToMobile(MobileData mobileData) {
        if (mobileData != null) {
            this.arguments.put("mobileData", mobileData);
            return;
        }
        // Failing here keeps a null MobileData from reaching getArguments, where the null check
        // would route it into the Bundle through putParcelable.
        throw new IllegalArgumentException("Argument \"mobileData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mobileData")) {
            MobileData mobileData = (MobileData) this.arguments.get("mobileData");
            // Parcelable is tried first, so a MobileData implementing both interfaces is stored
            // with putParcelable. Serializable is used only as the fallback, and a type with
            // neither makes every call throw.
            if (Parcelable.class.isAssignableFrom(MobileData.class) || mobileData == null) {
                bundle.putParcelable("mobileData", (Parcelable) Parcelable.class.cast(mobileData));
            } else if (Serializable.class.isAssignableFrom(MobileData.class)) {
                bundle.putSerializable("mobileData", (Serializable) Serializable.class.cast(mobileData));
            } else {
                throw new UnsupportedOperationException(ClassNameFormatter.format(MobileData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public MobileData getMobileData() {
        return (MobileData) this.arguments.get("mobileData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionOperationDetailsToMobile.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToMobile actionOperationDetailsToMobile = (ActionOperationDetailsToMobile) obj;
        if (this.arguments.containsKey("mobileData") != actionOperationDetailsToMobile.arguments.containsKey("mobileData")) {
            return false;
        }
        return getMobileData() == null ? actionOperationDetailsToMobile.getMobileData() == null : getMobileData().equals(actionOperationDetailsToMobile.getMobileData());
    }

    @Override
    public int hashCode() {
        // The action id is part of the hash input, and equals also requires the same class.
        // Sharing a MobileData with another direction class therefore does not make the two equal.
        return HashUtils.combine(getMobileData() != null ? getMobileData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_mobile);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToMobile(actionId=", R.id.action_operation_details_to_mobile, "){mobileData=").append(getMobileData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_mobile;
    }
}
