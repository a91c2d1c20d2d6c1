/*
 * Describes the navigation from the card detail screen to the credit confirmation destination,
 * with one CreditData argument that must not be null. The value is checked once in the constructor
 * and then held in a map keyed by argument name. When the navigation library asks for arguments,
 * the value is written into a fresh Bundle using whichever of Parcelable or Serializable the
 * CreditData class implements. equals, hashCode and toString are all derived from that single map
 * entry plus the constant action id.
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

public final class ActionCardDetailToCreditConfirmation implements NavDirections {
    /**
     * Every method of this class reads the argument through the "creditData" key, so this map is
     * the only state the instance carries.
     */
    public final HashMap arguments = new HashMap();

    public ActionCardDetailToCreditConfirmation(CreditData creditData) {
        // Null is refused here, before anything is stored, so a normally built instance always
        // holds a value.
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
            // The decision rests on the declared CreditData class, not on the runtime object; a
            // null value is still written, through the Parcelable path.
            if (Parcelable.class.isAssignableFrom(cls) || creditData == null) {
                bundle.putParcelable("creditData", (Parcelable) Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(cls)) {
                bundle.putSerializable("creditData", (Serializable) Serializable.class.cast(creditData));
            } else {
                // Thrown when CreditData supports neither Bundle storage form, which only shows up
                // once the arguments are requested.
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
        return R.id.action_card_detail_to_credit_confirmation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCardDetailToCreditConfirmation.class != obj.getClass()) {
            return false;
        }
        ActionCardDetailToCreditConfirmation actionCardDetailToCreditConfirmation = (ActionCardDetailToCreditConfirmation) obj;
        // Instances differ if only one of them has the key at all, even before their values are
        // compared.
        if (this.arguments.containsKey("creditData") != actionCardDetailToCreditConfirmation.arguments.containsKey("creditData")) {
            return false;
        }
        if (getCreditData() == null ? actionCardDetailToCreditConfirmation.getCreditData() == null : getCreditData().equals(actionCardDetailToCreditConfirmation.getCreditData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The stored value's hash, or 0 for null, is combined with the action id through q_2.c,
        // keeping hashCode consistent with equals.
        return q_2.c(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31, R.id.action_card_detail_to_credit_confirmation);
    }

    @Override
    public final String toString() {
        return StringFormat.builder("ActionCardDetailToCreditConfirmation(actionId=",
                R.id.action_card_detail_to_credit_confirmation, "){creditData=").append(getCreditData()).append("}").toString();
    }
}
