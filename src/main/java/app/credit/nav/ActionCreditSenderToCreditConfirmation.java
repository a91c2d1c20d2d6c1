/*
 * Navigation directions for the action that carries a required CreditData under the key
 * "creditData". The constructor stores the value in the arguments map, getArguments copies it into
 * a Bundle, and getActionId supplies the resource id. equals, hashCode and toString all work from
 * the stored value and the action id.
 */
package app.credit.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCreditSenderToCreditConfirmation implements NavDirections {

    /**
     * Holds the single "creditData" entry set by the constructor; getArguments, getCreditData,
     * equals and hashCode all read from it.
     */
    public final HashMap arguments = new HashMap();

    public ActionCreditSenderToCreditConfirmation(@NonNull CreditData creditData) {
        // Null is rejected here, so every instance built through this constructor carries a
        // non-null CreditData.
        if (creditData == null) {
            throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("creditData", creditData);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) arguments.get("creditData");
            // Parcelable is tried first, and a null value is also routed here; Serializable is the
            // fallback, and a type implementing neither makes the call throw.
            if (Parcelable.class.isAssignableFrom(CreditData.class) || creditData == null) {
                __result.putParcelable("creditData", Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(CreditData.class)) {
                __result.putSerializable("creditData", Serializable.class.cast(creditData));
            } else {
                throw new UnsupportedOperationException(m_2.d(CreditData.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_credit_sender_to_credit_confirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreditData getCreditData() {
        return (CreditData) arguments.get("creditData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ActionCreditSenderToCreditConfirmation that = (ActionCreditSenderToCreditConfirmation) object;
            // Two instances are equal only if both or neither hold the key and their CreditData
            // values are equal, with two nulls counting as equal.
            if (arguments.containsKey("creditData") != that.arguments.containsKey("creditData")) {
                return false;
            }
            if (getCreditData() != null ? !getCreditData().equals(that.getCreditData()) : that.getCreditData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the CreditData hash (0 for null) with the constants 31, 31 and the action id
        // through q_2.c, so it agrees with equals for equal data.
        return q_2.c(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31,
                R.id.action_credit_sender_to_credit_confirmation);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionCreditSenderToCreditConfirmation(actionId=",
                R.id.action_credit_sender_to_credit_confirmation, "){creditData=").append(getCreditData()).append("}").toString();
    }
}
