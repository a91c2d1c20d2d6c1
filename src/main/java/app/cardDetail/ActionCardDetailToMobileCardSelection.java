/*
 * Describes the navigation from the card detail screen to the mobile card selection destination,
 * with one MobileData argument. The constructor refuses null and keeps the value in a map keyed by
 * argument name. When getArguments is called, the value goes into a fresh Bundle in the storage
 * form its class supports: Parcelable first, Serializable second, an exception if neither applies.
 * Equality and hashing depend only on the stored value, because the action id is the same for
 * every instance of this class.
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

public final class ActionCardDetailToMobileCardSelection implements NavDirections {
    /**
     * The only state this class keeps; the getter, getArguments, equals and hashCode all read the
     * "mobileData" entry.
     */
    public final HashMap arguments = new HashMap();

    public ActionCardDetailToMobileCardSelection(MobileData mobileData) {
        // Rejecting null here means later readers of the map get a value for any instance built
        // through this constructor.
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
            // The check is made on the MobileData class itself; a null value is also written
            // through putParcelable, whatever the type.
            if (Parcelable.class.isAssignableFrom(cls) || mobileData == null) {
                bundle.putParcelable("mobileData", (Parcelable) Parcelable.class.cast(mobileData));
            } else if (Serializable.class.isAssignableFrom(cls)) {
                bundle.putSerializable("mobileData", (Serializable) Serializable.class.cast(mobileData));
            } else {
                // Thrown only if MobileData implements neither interface, and only at the point
                // the Bundle is being built.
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
        return R.id.action_card_detail_to_mobile_card_selection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCardDetailToMobileCardSelection.class != obj.getClass()) {
            return false;
        }
        ActionCardDetailToMobileCardSelection actionCardDetailToMobileCardSelection = (ActionCardDetailToMobileCardSelection) obj;
        // Both instances must agree on whether the key exists before their values are compared.
        if (this.arguments.containsKey("mobileData") != actionCardDetailToMobileCardSelection.arguments.containsKey("mobileData")) {
            return false;
        }
        // Two nulls count as equal; otherwise the MobileData equals method decides.
        if (getMobileData() == null ? actionCardDetailToMobileCardSelection.getMobileData() == null : getMobileData().equals(actionCardDetailToMobileCardSelection.getMobileData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the MobileData hash (0 for null) and the action id as inputs to q_2.c, so equal
        // instances give equal hashes.
        return q_2.c(getMobileData() != null ? getMobileData().hashCode() : 0, 31, 31, R.id.action_card_detail_to_mobile_card_selection);
    }

    @Override
    public final String toString() {
        return StringFormat.builder("ActionCardDetailToMobileCardSelection(actionId=",
                R.id.action_card_detail_to_mobile_card_selection, "){mobileData=").append(getMobileData()).append("}").toString();
    }
}
