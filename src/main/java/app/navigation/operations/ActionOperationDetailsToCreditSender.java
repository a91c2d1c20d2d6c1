/*
 * Carries a CreditData value into the navigation action
 * R.id.action_operation_details_to_credit_sender. Construction stores the non-null value in a map.
 * The NavDirections methods getArguments and getActionId give the navigation layer the Bundle and
 * the fixed action id it needs, and equality and hashing use the stored value together with that
 * id.
 */
package app.navigation.operations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.CreditData;

import java.io.Serializable;
import java.util.HashMap;

import helpers.ClassNameFormatter;
import com.google.android.material.datepicker.HashUtils;
import util.StringFormat;
import androidx.navigation.NavDirections;

public final class ActionOperationDetailsToCreditSender implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToCreditSender(CreditData creditData) {
        if (creditData != null) {
            this.arguments.put("creditData", creditData);
            return;
        }
        throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor always puts this key, so the check fails only when code outside the
        // class has removed it from the public map. In that case an empty Bundle is returned.
        if (this.arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) this.arguments.get("creditData");
            if (Parcelable.class.isAssignableFrom(CreditData.class) || creditData == null) {
                bundle.putParcelable("creditData", (Parcelable) Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(CreditData.class)) {
                bundle.putSerializable("creditData", (Serializable) Serializable.class.cast(creditData));
            } else {
                throw new UnsupportedOperationException(ClassNameFormatter.format(CreditData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public CreditData getCreditData() {
        return (CreditData) this.arguments.get("creditData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, comparing getClass works the same as an instanceof test
        // here. A different direction class carrying the same CreditData is never equal to this
        // one.
        if (obj == null || ActionOperationDetailsToCreditSender.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToCreditSender actionOperationDetailsToCreditSender = (ActionOperationDetailsToCreditSender) obj;
        if (this.arguments.containsKey("creditData") != actionOperationDetailsToCreditSender.arguments.containsKey("creditData")) {
            return false;
        }
        return getCreditData() == null ? actionOperationDetailsToCreditSender.getCreditData() == null : getCreditData().equals(actionOperationDetailsToCreditSender.getCreditData());
    }

    @Override
    public int hashCode() {
        // A null value contributes 0 and the action id is always passed in. Two equal instances
        // share a class, an action id and equal CreditData, so they always yield the same hash.
        return HashUtils.combine(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_credit_sender);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToCreditSender(actionId=", R.id.action_operation_details_to_credit_sender, "){creditData=").append(getCreditData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_credit_sender;
    }
}
