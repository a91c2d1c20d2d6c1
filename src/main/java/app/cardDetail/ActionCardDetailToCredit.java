/*
 * Builds the navigation request for one fixed action out of the card detail screen, carrying one
 * required CreditData value. The constructor rejects null and puts the value into the arguments
 * map under the "creditData" key. getArguments later copies that entry into a Bundle, choosing
 * Parcelable or Serializable storage by checking the CreditData type at run time. Equality,
 * hashing and the string form all read that same map entry, so two instances holding equal
 * CreditData compare equal.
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
import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCardDetailToCredit implements NavDirections {
    /**
     * Holds the single argument by name; getArguments, getCreditData, equals and hashCode each
     * look it up under "creditData", so a change to the key must be made in all of them.
     */
    public final HashMap arguments = new HashMap();

    public ActionCardDetailToCredit(CreditData creditData) {
        if (creditData == null) {
            throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("creditData", creditData);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) this.arguments.get("creditData");
            Class<CreditData> cls = CreditData.class;
            // Parcelable is checked first and wins if CreditData implements it; the null test also
            // lets a null value go through putParcelable, so only a non-null value of a
            // non-Parcelable type reaches the Serializable branch.
            if (Parcelable.class.isAssignableFrom(cls) || creditData == null) {
                bundle.putParcelable("creditData", (Parcelable) Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(cls)) {
                bundle.putSerializable("creditData", (Serializable) Serializable.class.cast(creditData));
            } else {
                // Reached only when CreditData implements neither interface, and the error appears
                // when getArguments is called, not at construction.
                throw new UnsupportedOperationException(m_2.d(cls, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final CreditData getCreditData() {
        return (CreditData) this.arguments.get("creditData");
    }

    @Override
    public final int getActionId() {
        return R.id.action_card_detail_to_credit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCardDetailToCredit.class != obj.getClass()) {
            return false;
        }
        ActionCardDetailToCredit actionCardDetailToCredit = (ActionCardDetailToCredit) obj;
        if (this.arguments.containsKey("creditData") != actionCardDetailToCredit.arguments.containsKey("creditData")) {
            return false;
        }
        // Null-safe comparison of the stored values; the action id is not compared, because it is
        // fixed for this class and the class check above already matched.
        if (getCreditData() == null ? actionCardDetailToCredit.getCreditData() == null : getCreditData().equals(actionCardDetailToCredit.getCreditData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Passes the CreditData hash (0 when absent), 31, 31 and the action id to q_2.c; equal
        // instances feed identical inputs and so get equal hashes.
        return q_2.c(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31, R.id.action_card_detail_to_credit);
    }

    @Override
    public final String toString() {
        return StringFormat.builder("ActionCardDetailToCredit(actionId=", R.id.action_card_detail_to_credit, "){creditData=")
                .append(getCreditData()).append("}").toString();
    }
}
