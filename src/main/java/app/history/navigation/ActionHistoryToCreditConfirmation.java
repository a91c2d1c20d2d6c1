/*
 * Bundles one CreditData with the navigation action R.id.action_history_to_credit_confirmation.
 * The value goes into the arguments map at construction. It comes out either through getCreditData
 * or as the Bundle from getArguments that a navigation controller passes to the destination. Two
 * instances are equal when their CreditData values are equal, and hashCode mixes that value's hash
 * with the action id.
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

public final class ActionHistoryToCreditConfirmation implements NavDirections {
    /**
     * Only "creditData" is ever put here by this class; the value must stay a CreditData or the
     * casts fail.
     */
    public final HashMap arguments;

    public ActionHistoryToCreditConfirmation(@NonNull CreditData creditData) {
        arguments = new HashMap();
        // The null check keeps a missing credit argument from reaching the Bundle.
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
            // The choice depends on CreditData's declared type only: when it implements Parcelable
            // the value is parcelled, otherwise it is serialized if Serializable, and otherwise
            // building the Bundle throws.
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
        ActionHistoryToCreditConfirmation that = (ActionHistoryToCreditConfirmation) object;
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
        // Worked case: payload hash 2 gives 31 + 2 = 33 here, then 33 * 31 + actionId = 1023 +
        // actionId; overflow wraps in int arithmetic.
        result = 31 * result + (getCreditData() != null ? getCreditData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHistoryToCreditConfirmation(actionId=" + getActionId() + "){"
            + "creditData=" + getCreditData()
            + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_history_to_credit_confirmation;
    }
}
