/*
 * Navigation directions for the action that passes a SbpDefaultBankAssignResultArgs value under
 * the key "data". The constructor stores it, and getArguments turns it into a Bundle for the
 * destination. getActionId returns the action's resource id, and equals, hashCode and toString are
 * computed from the stored value plus that id.
 */
package app.sbp.assign;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result.SbpDefaultBankAssignResultArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSbpAssignDefaultBankToSbpDefaultBankAssignResult implements NavDirections {

    /**
     * Holds the "data" entry, which the constructor always adds, so the containsKey checks here
     * always find it.
     */
    public final HashMap arguments = new HashMap();

    public ActionSbpAssignDefaultBankToSbpDefaultBankAssignResult(@NonNull SbpDefaultBankAssignResultArgs data) {
        // The value is stored without a null check; a null here still reaches the Bundle.
        this.arguments.put("data", data);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            SbpDefaultBankAssignResultArgs data = (SbpDefaultBankAssignResultArgs) arguments.get("data");
            // Parcelable is tried first and also takes a null value, so null ends up as a null
            // Parcelable; Serializable is the fallback, and otherwise the call throws.
            if (Parcelable.class.isAssignableFrom(SbpDefaultBankAssignResultArgs.class) || data == null) {
                __result.putParcelable("data", Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(SbpDefaultBankAssignResultArgs.class)) {
                __result.putSerializable("data", Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(m_2.d(SbpDefaultBankAssignResultArgs.class,
                        new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_sbp_assign_default_bank_to_sbp_default_bank_assign_result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SbpDefaultBankAssignResultArgs getData() {
        return (SbpDefaultBankAssignResultArgs) arguments.get("data");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ActionSbpAssignDefaultBankToSbpDefaultBankAssignResult that = (ActionSbpAssignDefaultBankToSbpDefaultBankAssignResult) object;
            // Equality requires matching key presence and equal data values, treating two nulls as
            // equal.
            if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the data hash (0 for null) with 31, 31 and the action id through q_2.c,
        // consistent with equals.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31,
                R.id.action_sbp_assign_default_bank_to_sbp_default_bank_assign_result);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionSbpAssignDefaultBankToSbpDefaultBankAssignResult(actionId=",
                R.id.action_sbp_assign_default_bank_to_sbp_default_bank_assign_result, "){data=").append(getData())
                .append("}").toString();
    }
}
