/*
 * Builds the navigation request for R.id.action_main_to_credit with a CreditData value under
 * "creditData". The constructor stores whatever it is given, null included. getArguments writes
 * that entry into a Bundle for the destination, and getCreditData returns the stored object. The
 * equality, hash and string forms all come from this one entry and the action id.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToCredit implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_credit;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) this.arguments.get("creditData");
            // Because of the "|| creditData == null" clause, a null entry is written as a null
            // Parcelable, so the destination still finds the "creditData" key. A non-null value
            // goes the Parcelable route when possible, else Serializable; otherwise this method
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CreditData.class) || creditData == null) {
                bundle.putParcelable("creditData", (Parcelable) Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(CreditData.class)) {
                bundle.putSerializable("creditData", (Serializable) Serializable.class.cast(creditData));
            } else {
                throw new UnsupportedOperationException(CreditData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public final CreditData getCreditData() {
        return (CreditData) this.arguments.get("creditData");
    }

    public ActionMainToCredit(CreditData creditData) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("creditData", creditData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMainToCredit actionMainToCredit = (ActionMainToCredit) obj;
        if (this.arguments.containsKey("creditData") != actionMainToCredit.arguments.containsKey("creditData")) {
            return false;
        }
        // Two instances are equal when both hold null or when CreditData.equals matches. Key
        // presence was already compared above, so a missing entry is not confused with a null one.
        return getCreditData() == null ? actionMainToCredit.getCreditData() == null : getCreditData().equals(actionMainToCredit.getCreditData());
    }

    @Override
    public final int hashCode() {
        return HashUtils.c(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31, R.id.action_main_to_credit);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToCredit(actionId=", R.id.action_main_to_credit, "){creditData=")
                .append(getCreditData()).append("}").toString();
    }
}
