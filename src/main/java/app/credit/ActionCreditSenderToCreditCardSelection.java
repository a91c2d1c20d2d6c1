/*
 * Navigation directions for the action R.id.action_credit_sender_to_credit_card_selection,
 * carrying one required CreditData argument. The constructor stores the argument in the arguments
 * map under the key "creditData", and getArguments packs it into a Bundle as Parcelable or
 * Serializable. equals compares only that stored value, while hashCode and toString also fold in
 * the action id.
 */
package app.credit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCreditSenderToCreditCardSelection implements NavDirections {
    /**
     * Raw map keyed by argument name; every getter and getArguments read from it, so the key
     * string must match in all of them.
     */
    public final HashMap arguments = new HashMap();

    public ActionCreditSenderToCreditCardSelection(@NonNull CreditData creditData) {
        // The @NonNull annotation does not stop a null at runtime, so the check fails fast here
        // instead of later when the Bundle is read.
        if (creditData == null) {
            throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("creditData", creditData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCreditSenderToCreditCardSelection that = (ActionCreditSenderToCreditCardSelection) object;
        // Instances differ when only one holds the key, even if both lookups would return null.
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
        // Starts from 1 with multiplier 31: for a creditData hash h and action id a the result is
        // (31 + h) * 31 + a.
        result = 31 * result + (getCreditData() != null ? getCreditData().hashCode() : 0);
        result = 31 * result + R.id.action_credit_sender_to_credit_card_selection;
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) arguments.get("creditData");
            // The type tests check the CreditData class itself, not the instance; a null value
            // takes the Parcelable branch because Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(CreditData.class) || creditData == null) {
                __result.putParcelable("creditData", (Parcelable) Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(CreditData.class)) {
                __result.putSerializable("creditData", (Serializable) Serializable.class.cast(creditData));
            } else {
                throw new UnsupportedOperationException(CreditData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public CreditData getCreditData() {
        return (CreditData) arguments.get("creditData");
    }

    @Override
    public int getActionId() {
        return R.id.action_credit_sender_to_credit_card_selection;
    }

    @Override
    public String toString() {
        return "ActionCreditSenderToCreditCardSelection(actionId=" + R.id.action_credit_sender_to_credit_card_selection + "){"
                + "creditData=" + getCreditData()
                + "}";
    }
}
