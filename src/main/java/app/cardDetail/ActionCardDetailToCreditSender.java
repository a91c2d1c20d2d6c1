/*
 * Represents the navigation action from the card detail screen to the credit sender destination,
 * with CreditData as its only required argument. A null CreditData is rejected at construction and
 * the value is stored in a name-keyed map. getArguments turns that map into a Bundle, storing the
 * value as Parcelable or Serializable depending on which interface the CreditData type implements.
 * The map entry and the constant action id drive equals, hashCode and toString.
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

public final class ActionCardDetailToCreditSender implements NavDirections {
    /**
     * The map entry under "creditData" is shared by the getter, getArguments and the equality
     * methods; they must agree on the key.
     */
    public final HashMap arguments = new HashMap();

    public ActionCardDetailToCreditSender(CreditData creditData) {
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
            // Type-level check: Parcelable is preferred whenever CreditData implements it, and a
            // null value is sent through putParcelable regardless of type.
            if (Parcelable.class.isAssignableFrom(cls) || creditData == null) {
                bundle.putParcelable("creditData", (Parcelable) Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(cls)) {
                bundle.putSerializable("creditData", (Serializable) Serializable.class.cast(creditData));
            } else {
                // Only hit if CreditData implements neither Parcelable nor Serializable, at the
                // time the Bundle is built.
                throw new UnsupportedOperationException(m_2.d(cls, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final CreditData getCreditData() {
        // Returns whatever the map holds; the constructor's null check is what keeps this non-null
        // for normally built instances.
        return (CreditData) this.arguments.get("creditData");
    }

    @Override
    public final int getActionId() {
        return R.id.action_card_detail_to_credit_sender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCardDetailToCreditSender.class != obj.getClass()) {
            return false;
        }
        ActionCardDetailToCreditSender actionCardDetailToCreditSender = (ActionCardDetailToCreditSender) obj;
        if (this.arguments.containsKey("creditData") != actionCardDetailToCreditSender.arguments.containsKey("creditData")) {
            return false;
        }
        // The values decide equality once both sides agree on whether the key exists; two nulls
        // are equal.
        if (getCreditData() == null ? actionCardDetailToCreditSender.getCreditData() == null : getCreditData().equals(actionCardDetailToCreditSender.getCreditData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the stored value (0 when null) together with the fixed action id via q_2.c,
        // so equal instances hash alike.
        return q_2.c(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31, R.id.action_card_detail_to_credit_sender);
    }

    @Override
    public final String toString() {
        return StringFormat.builder("ActionCardDetailToCreditSender(actionId=", R.id.action_card_detail_to_credit_sender,
                "){creditData=").append(getCreditData()).append("}").toString();
    }
}
