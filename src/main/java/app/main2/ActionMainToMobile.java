/*
 * Builds the navigation request for R.id.action_main_to_mobile with a MobileData value stored
 * under "mobileData". The constructor puts the value into the map without checking it.
 * getArguments turns the entry into a Bundle for the destination, and getMobileData reads it back.
 * equals, hashCode and toString depend only on this entry and the action id.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.MobileData;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToMobile implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_mobile;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mobileData")) {
            MobileData mobileData = (MobileData) this.arguments.get("mobileData");
            // When the entry is null, this condition is true whatever the class, so the Bundle
            // receives a null Parcelable under "mobileData" instead of an exception. Otherwise
            // MobileData's declared interfaces decide: Parcelable first, then Serializable, then
            // the UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MobileData.class) || mobileData == null) {
                bundle.putParcelable("mobileData", (Parcelable) Parcelable.class.cast(mobileData));
            } else if (Serializable.class.isAssignableFrom(MobileData.class)) {
                bundle.putSerializable("mobileData", (Serializable) Serializable.class.cast(mobileData));
            } else {
                throw new UnsupportedOperationException(MobileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public final MobileData getMobileData() {
        return (MobileData) this.arguments.get("mobileData");
    }

    public ActionMainToMobile(MobileData mobileData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // There is no null guard: the constructor always adds the key, so getArguments writes a
        // "mobileData" entry even when the value is null.
        hashMap.put("mobileData", mobileData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMainToMobile actionMainToMobile = (ActionMainToMobile) obj;
        if (this.arguments.containsKey("mobileData") != actionMainToMobile.arguments.containsKey("mobileData")) {
            return false;
        }
        return getMobileData() == null ? actionMainToMobile.getMobileData() == null : getMobileData().equals(actionMainToMobile.getMobileData());
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0 in place of its hash, so every instance built from null
        // passes the same inputs to HashUtils.c.
        return HashUtils.c(getMobileData() != null ? getMobileData().hashCode() : 0, 31, 31, R.id.action_main_to_mobile);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToMobile(actionId=", R.id.action_main_to_mobile, "){mobileData=")
                .append(getMobileData()).append("}").toString();
    }
}
