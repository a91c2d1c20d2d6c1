/*
 * Holds one MobileData as the argument of navigation action R.id.action_history_to_mobile. The
 * constructor stores it in the map. getArguments copies it into a new Bundle when a navigation
 * controller follows the action, and getActionId names that action. equals, hashCode and toString
 * all go through getMobileData.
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

public final class ActionHistoryToMobile implements NavDirections {
    /**
     * Keyed by argument name; the raw map means reads need unchecked casts, and the "mobileData"
     * entry must be a MobileData.
     */
    public final HashMap arguments;

    public ActionHistoryToMobile(@NonNull MobileData mobileData) {
        arguments = new HashMap();
        // Null is rejected so getMobileData keeps its non-null promise while the map is untouched.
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
        // A new Bundle is built on each call, so adding or removing entries in it does not affect
        // the map.
        Bundle __result = new Bundle();
        if (arguments.containsKey("mobileData")) {
            MobileData mobileData = (MobileData) arguments.get("mobileData");
            // Decided by MobileData's declared interfaces: Parcelable is used if present,
            // Serializable otherwise, and a type that is neither makes this method throw
            // UnsupportedOperationException.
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
        ActionHistoryToMobile that = (ActionHistoryToMobile) object;
        if (arguments.containsKey("mobileData") != that.arguments.containsKey("mobileData")) {
            return false;
        }
        // Equality is delegated to MobileData.equals; null on both sides counts as equal.
        if (getMobileData() != null ? !getMobileData().equals(that.getMobileData()) : that.getMobileData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null payload this gives 31, then 31 * 31 + actionId = 961 + actionId after the
        // next line.
        result = 31 * result + (getMobileData() != null ? getMobileData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHistoryToMobile(actionId=" + getActionId() + "){"
            + "mobileData=" + getMobileData()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_mobile;
    }
}
