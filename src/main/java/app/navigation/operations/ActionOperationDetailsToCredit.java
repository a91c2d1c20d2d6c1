/*
 * Packages a single required CreditData value as the navigation arguments for the
 * R.id.action_operation_details_to_credit action. The constructor rejects null and stores the
 * value in a map under the key "creditData". getArguments later copies that entry into a Bundle as
 * a Parcelable or a Serializable, and getCreditData reads it back. equals, hashCode and toString
 * are built from that one entry plus the fixed action id, so two instances compare equal exactly
 * when they carry equal CreditData.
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

public final class ActionOperationDetailsToCredit implements NavDirections {
    /**
     * Holds the argument under the literal key "creditData". getArguments, getCreditData and
     * equals all use the same key string, so renaming it in one place breaks the others. The map
     * is public and mutable, so outside code can remove or replace the entry.
     */
    public final HashMap arguments = new HashMap();

    public ActionOperationDetailsToCredit(CreditData creditData) {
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
        if (this.arguments.containsKey("creditData")) {
            CreditData creditData = (CreditData) this.arguments.get("creditData");
            // The type test runs on the class, not on the value, so the Parcelable branch is taken
            // whenever CreditData implements Parcelable. A null value would also go here because
            // Class.cast passes null through, but the constructor never stores null.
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
        if (obj == null || ActionOperationDetailsToCredit.class != obj.getClass()) {
            return false;
        }
        ActionOperationDetailsToCredit actionOperationDetailsToCredit = (ActionOperationDetailsToCredit) obj;
        if (this.arguments.containsKey("creditData") != actionOperationDetailsToCredit.arguments.containsKey("creditData")) {
            return false;
        }
        return getCreditData() == null ? actionOperationDetailsToCredit.getCreditData() == null : getCreditData().equals(actionOperationDetailsToCredit.getCreditData());
    }

    @Override
    public int hashCode() {
        return HashUtils.combine(getCreditData() != null ? getCreditData().hashCode() : 0, 31, 31, R.id.action_operation_details_to_credit);
    }

    @Override
    public String toString() {
        return StringFormat.startBuilder("ActionOperationDetailsToCredit(actionId=", R.id.action_operation_details_to_credit, "){creditData=").append(getCreditData()).append("}").toString();
    }

    @Override
    public int getActionId() {
        return R.id.action_operation_details_to_credit;
    }
}
