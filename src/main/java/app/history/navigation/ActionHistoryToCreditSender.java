/*
 * Attaches one CreditData to the navigation action R.id.action_history_to_credit_sender. A caller
 * builds it with non-null data, and a navigation controller reads getActionId and getArguments.
 * The Bundle from getArguments carries the data under "creditData". equals, hashCode and toString
 * are derived from the stored value.
 */
package app.history.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHistoryToCreditSender implements NavDirections {
    /**
     * Raw, public map; anything other than a CreditData under "creditData" makes the later casts
     * throw ClassCastException.
     */
    public final HashMap arguments;

    public ActionHistoryToCreditSender(@NonNull CreditData creditData) {
        arguments = new HashMap();
        // Fails with IllegalArgumentException before anything is stored, so no instance exists
        // without its data.
        if (creditData == null) {
            throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value."); 
        } else {
            arguments.put("creditData", creditData);
        }
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) arguments.get("creditData");
            // Branches on CreditData's class: Parcelable first, Serializable second, otherwise
            // this call throws. A null value takes the first branch since Class.cast(null) returns
            // null.
            if (Parcelable.class.isAssignableFrom(CreditData.class) || creditData == null) {
                __result.putParcelable("creditData", Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(CreditData.class)) {
                __result.putSerializable("creditData", Serializable.class.cast(creditData));
            } else {
                throw new UnsupportedOperationException(CreditData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreditData getCreditData() {
        return (CreditData) arguments.get("creditData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionHistoryToCreditSender that = (ActionHistoryToCreditSender) object;
        // Key presence is checked before values, so a map missing the key is not equal to one
        // holding null.
        if (arguments.containsKey("creditData") != that.arguments.containsKey("creditData")) {
            return false;
        }
        if (getCreditData() != null ? !getCreditData().equals(that.getCreditData()) : that.getCreditData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCreditData() != null ? getCreditData().hashCode() : 0);
        // The fixed action id is mixed in, so the same CreditData in two different action classes
        // usually hashes differently.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHistoryToCreditSender(actionId=" + getActionId() + "){"
            + "creditData=" + getCreditData()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_credit_sender;
    }
}
