/*
 * Carries one MobileData value as the arguments of the navigation action
 * R.id.action_mobile_to_mobile_card_selection. The constructor stores the value in a map, and
 * getArguments copies it into a new Bundle under the same key. The Navigation component reads that
 * Bundle together with getActionId when it moves to the next screen. equals, hashCode and toString
 * all read the value through getMobileData.
 */
package app.mobile.main;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.MobileData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMobileToMobileCardSelection implements NavDirections {
    public final HashMap arguments;

    /**
     * No null check is made, so null is stored and later reaches the Bundle as a null Parcelable.
     */
    public ActionMobileToMobileCardSelection(MobileData mobileData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("mobileData", mobileData);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mobileData")) {
            MobileData mobileData = (MobileData) this.arguments.get("mobileData");
            // A null value takes the Parcelable branch whatever MobileData implements, since
            // casting null succeeds for any type; Serializable is tried only for a non-null value
            // of a type that is not Parcelable.
            if (Parcelable.class.isAssignableFrom(MobileData.class) || mobileData == null) {
                bundle.putParcelable("mobileData", (Parcelable) Parcelable.class.cast(mobileData));
            } else if (Serializable.class.isAssignableFrom(MobileData.class)) {
                bundle.putSerializable("mobileData", (Serializable) Serializable.class.cast(mobileData));
            } else {
                throw new UnsupportedOperationException(m_2.d(MobileData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final MobileData getMobileData() {
        return (MobileData) this.arguments.get("mobileData");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionMobileToMobileCardSelection.class != obj.getClass()) {
            return false;
        }
        ActionMobileToMobileCardSelection actionMobileToMobileCardSelection = (ActionMobileToMobileCardSelection) obj;
        // Comparing key presence first keeps a map holding null apart from one lacking the key,
        // because get returns null for both.
        if (this.arguments.containsKey("mobileData") != actionMobileToMobileCardSelection.arguments.containsKey("mobileData")) {
            return false;
        }
        if (getMobileData() == null ? actionMobileToMobileCardSelection.getMobileData() != null : !getMobileData().equals(actionMobileToMobileCardSelection.getMobileData())) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mobile_to_mobile_card_selection;
    }

    @Override
    public final int hashCode() {
        // Passes the value's hash, or 0 for null, together with the action id to q_2.c.
        return q_2.c(getMobileData() != null ? getMobileData().hashCode() : 0, 31, 31, R.id.action_mobile_to_mobile_card_selection);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.i("ActionMobileToMobileCardSelection(actionId=", R.id.action_mobile_to_mobile_card_selection, "){mobileData=");
        builder.append(getMobileData());
        builder.append("}");
        return builder.toString();
    }
}
