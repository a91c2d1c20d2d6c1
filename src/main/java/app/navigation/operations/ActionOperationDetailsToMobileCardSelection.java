/*
 * Describes navigation along R.id.action_operation_details_to_mobile_card_selection with a
 * required MobileData argument. An instance is built once with the value, after which getArguments
 * may be called any number of times. Each call creates a fresh Bundle holding the value under
 * "mobileData" and leaves the stored map unchanged.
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

public final class ActionOperationDetailsToMobileCardSelection implements NavDirections {
    /**
     * This is a raw HashMap, so entries are untyped and every read casts back to MobileData.
     * Putting another type under "mobileData" would surface as a ClassCastException in
     * getMobileData or getArguments.
     */
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToMobileCardSelection(MobileData mobileData) {
        if (mobileData != null) {
            this.arguments.put("mobileData", mobileData);
            return;
        }
        throw new IllegalArgumentException("Argument \"mobileData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mobileData")) {
            MobileData mobileData = (MobileData) this.arguments.get("mobileData");
            // The null arm of this test cannot be reached through the constructor. It routes a
            // null left in the public map to putParcelable, so the Bundle still gets the key,
            // holding a null value.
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
        if (obj == null || ActionOperationDetailsToMobileCardSelection.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToMobileCardSelection actionOperationDetailsToMobileCardSelection = (ActionOperationDetailsToMobileCardSelection) obj;
        if (this.arguments.containsKey("mobileData") != actionOperationDetailsToMobileCardSelection.arguments.containsKey("mobileData")) {
            return false;
        }
        return getMobileData() == null ? actionOperationDetailsToMobileCardSelection.getMobileData() == null : getMobileData().equals(actionOperationDetailsToMobileCardSelection.getMobileData());
    }

    @Override
    public int hashCode() {
        // Equal instances always hash alike. equals demands the same class, which means the same
        // action id, and equal MobileData, which means equal value hashes.
        return HashUtils.combine(getMobileData() != null ? getMobileData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_mobile_card_selection);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToMobileCardSelection(actionId=", R.id.action_operation_details_to_mobile_card_selection, "){mobileData=").append(getMobileData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_mobile_card_selection;
    }
}
