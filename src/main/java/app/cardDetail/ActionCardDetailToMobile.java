/*
 * Builds the navigation request that leads from the card detail screen to the mobile destination,
 * carrying one MobileData value that must not be null. The constructor enforces the non-null rule
 * and stores the value in a map under "mobileData". getArguments copies it into a new Bundle, as
 * Parcelable if the MobileData type implements that interface and otherwise as Serializable, and
 * fails if it implements neither. equals, hashCode and toString all work from that one map entry.
 */
package app.cardDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.MobileData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCardDetailToMobile implements NavDirections {
    /**
     * Keyed by argument name; each reader in this class uses "mobileData", so the key must stay
     * the same everywhere.
     */
    public final HashMap arguments = new HashMap();

    public ActionCardDetailToMobile(MobileData mobileData) {
        if (mobileData == null) {
            throw new IllegalArgumentException("Argument \"mobileData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mobileData", mobileData);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mobileData")) {
            MobileData mobileData = (MobileData) this.arguments.get("mobileData");
            Class<MobileData> cls = MobileData.class;
            // Parcelable takes priority when MobileData implements it; a null value is also sent
            // through putParcelable, so the Serializable branch sees only non-null values.
            if (Parcelable.class.isAssignableFrom(cls) || mobileData == null) {
                bundle.putParcelable("mobileData", (Parcelable) Parcelable.class.cast(mobileData));
            } else if (Serializable.class.isAssignableFrom(cls)) {
                bundle.putSerializable("mobileData", (Serializable) Serializable.class.cast(mobileData));
            } else {
                // Raised when the arguments are requested and MobileData supports neither Bundle
                // storage form.
                throw new UnsupportedOperationException(m_2.d(cls, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final MobileData getMobileData() {
        return (MobileData) this.arguments.get("mobileData");
    }

    @Override
    public final int getActionId() {
        return R.id.action_card_detail_to_mobile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCardDetailToMobile.class != obj.getClass()) {
            return false;
        }
        ActionCardDetailToMobile actionCardDetailToMobile = (ActionCardDetailToMobile) obj;
        // A mismatch in whether the key is present makes the instances unequal, whatever the
        // values are.
        if (this.arguments.containsKey("mobileData") != actionCardDetailToMobile.arguments.containsKey("mobileData")) {
            return false;
        }
        // Null-safe value comparison; the action id does not need comparing, since the exact class
        // check already fixes it.
        if (getMobileData() == null ? actionCardDetailToMobile.getMobileData() == null : getMobileData().equals(actionCardDetailToMobile.getMobileData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The MobileData hash, with 0 standing in for null, goes to q_2.c together with the action
        // id, matching equals.
        return q_2.c(getMobileData() != null ? getMobileData().hashCode() : 0, 31, 31, R.id.action_card_detail_to_mobile);
    }

    @Override
    public final String toString() {
        return StringFormat.builder("ActionCardDetailToMobile(actionId=", R.id.action_card_detail_to_mobile, "){mobileData=")
                .append(getMobileData()).append("}").toString();
    }
}
