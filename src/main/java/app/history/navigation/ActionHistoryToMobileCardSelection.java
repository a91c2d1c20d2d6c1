/*
 * Wraps one MobileData for the navigation action R.id.action_history_to_mobile_card_selection.
 * Construction stores the data under "mobileData". A navigation controller later calls getActionId
 * to choose the action and getArguments to get the Bundle that carries the data on. Equality and
 * hashing depend on the stored value and the class, and toString shows both the action id and the
 * value.
 */
package app.history.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.MobileData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHistoryToMobileCardSelection implements NavDirections {
    /**
     * Public and mutable; whatever replaces the "mobileData" entry must still be a MobileData, or
     * the casts below throw ClassCastException.
     */
    public final HashMap arguments;

    public ActionHistoryToMobileCardSelection(@NonNull MobileData mobileData) {
        arguments = new HashMap();
        // Null never reaches the map through this constructor.
        if (mobileData == null) {
            throw new IllegalArgumentException("Argument \"mobileData\" is marked as non-null but was passed a null value."); 
        } else {
            arguments.put("mobileData", mobileData);
        }
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("mobileData")) {
            MobileData mobileData = (MobileData) arguments.get("mobileData");
            // The put call is chosen from MobileData's class, Parcelable ahead of Serializable; a
            // null value would go through putParcelable because Class.cast passes null through.
            if (Parcelable.class.isAssignableFrom(MobileData.class) || mobileData == null) {
                __result.putParcelable("mobileData", Parcelable.class.cast(mobileData));
            } else if (Serializable.class.isAssignableFrom(MobileData.class)) {
                __result.putSerializable("mobileData", Serializable.class.cast(mobileData));
            } else {
                throw new UnsupportedOperationException(MobileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MobileData getMobileData() {
        return (MobileData) arguments.get("mobileData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionHistoryToMobileCardSelection that = (ActionHistoryToMobileCardSelection) object;
        if (arguments.containsKey("mobileData") != that.arguments.containsKey("mobileData")) {
            return false;
        }
        if (getMobileData() != null ? !getMobileData().equals(that.getMobileData()) : that.getMobileData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked case: payload hash 4 gives 31 + 4 = 35 here, then 35 * 31 + actionId = 1085 +
        // actionId.
        result = 31 * result + (getMobileData() != null ? getMobileData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHistoryToMobileCardSelection(actionId=" + getActionId() + "){"
            + "mobileData=" + getMobileData()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_mobile_card_selection;
    }
}
