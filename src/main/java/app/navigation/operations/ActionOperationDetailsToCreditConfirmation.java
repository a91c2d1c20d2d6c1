/*
 * Wraps one CreditData for navigation along the
 * R.id.action_operation_details_to_credit_confirmation action. The value is checked for null once,
 * at construction, and kept in a map. getArguments turns it into a Bundle entry named "creditData"
 * each time the navigation layer asks, and getCreditData returns the same stored object.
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

public final class ActionOperationDetailsToCreditConfirmation implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToCreditConfirmation(CreditData creditData) {
        if (creditData != null) {
            this.arguments.put("creditData", creditData);
            return;
        }
        // Reached only when creditData is null, so every instance built through this constructor
        // holds a non-null entry and getCreditData can honour its @NonNull mark.
        throw new IllegalArgumentException("Argument \"creditData\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) this.arguments.get("creditData");
            if (Parcelable.class.isAssignableFrom(CreditData.class) || creditData == null) {
                bundle.putParcelable("creditData", (Parcelable) Parcelable.class.cast(creditData));
            } else if (Serializable.class.isAssignableFrom(CreditData.class)) {
                bundle.putSerializable("creditData", (Serializable) Serializable.class.cast(creditData));
            } else {
                // Thrown only if CreditData implements neither Parcelable nor Serializable.
                // Because the checks are on the class, if that holds, every call fails the same
                // way whatever the stored value is.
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
        if (obj == null || ActionOperationDetailsToCreditConfirmation.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToCreditConfirmation actionOperationDetailsToCreditConfirmation = (ActionOperationDetailsToCreditConfirmation) obj;
        if (this.arguments.containsKey("creditData") != actionOperationDetailsToCreditConfirmation.arguments.containsKey("creditData")) {
            return false;
        }
        // Values are compared with equals rather than by identity, so two directions built from
        // distinct but equal CreditData objects count as the same. The null arm only matters if
        // the public map has been altered.
        return getCreditData() == null ? actionOperationDetailsToCreditConfirmation.getCreditData() == null : getCreditData().equals(actionOperationDetailsToCreditConfirmation.getCreditData());
    }

    @Override
    public int hashCode() {
        return HashUtils.combine(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_credit_confirmation);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToCreditConfirmation(actionId=", R.id.action_operation_details_to_credit_confirmation, "){creditData=").append(getCreditData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_credit_confirmation;
    }
}
