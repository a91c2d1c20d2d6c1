/*
 * Carries one SbpOperation under the key "operation" as the arguments of the navigation action
 * R.id.action_sbp_history_to_sbp_operation_details. The constructor fills the map and refuses
 * null, and getArguments copies the value into a new Bundle for the Navigation component. equals,
 * hashCode and toString read the value back through getOperation.
 */
package app.sbp.history;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.SbpOperation;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSbpHistoryToSbpOperationDetails implements NavDirections {
    public final HashMap arguments;

    public ActionSbpHistoryToSbpOperationDetails(SbpOperation sbpOperation) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null is rejected with IllegalArgumentException before anything is stored, so through
        // this constructor the map never holds null.
        if (sbpOperation != null) {
            hashMap.put("operation", sbpOperation);
            return;
        }
        throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("operation")) {
            SbpOperation sbpOperation = (SbpOperation) this.arguments.get("operation");
            // After the constructor check, the null test here only matters if the public map is
            // changed later; otherwise the branch depends only on whether SbpOperation implements
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(SbpOperation.class) || sbpOperation == null) {
                bundle.putParcelable("operation", (Parcelable) Parcelable.class.cast(sbpOperation));
            } else if (Serializable.class.isAssignableFrom(SbpOperation.class)) {
                bundle.putSerializable("operation", (Serializable) Serializable.class.cast(sbpOperation));
            } else {
                // Reached only when SbpOperation implements neither interface, and then every call
                // made while the key is present fails, whatever the stored value.
                throw new UnsupportedOperationException(m_2.d(SbpOperation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public final SbpOperation getOperation() {
        return (SbpOperation) this.arguments.get("operation");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSbpHistoryToSbpOperationDetails.class != obj.getClass()) {
            return false;
        }
        ActionSbpHistoryToSbpOperationDetails actionSbpHistoryToSbpOperationDetails = (ActionSbpHistoryToSbpOperationDetails) obj;
        // Key presence is compared before the values because get returns null both for a missing
        // key and for a key mapped to null.
        if (this.arguments.containsKey("operation") != actionSbpHistoryToSbpOperationDetails.arguments.containsKey("operation")) {
            return false;
        }
        if (getOperation() == null ? actionSbpHistoryToSbpOperationDetails.getOperation() != null : !getOperation().equals(actionSbpHistoryToSbpOperationDetails.getOperation())) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sbp_history_to_sbp_operation_details;
    }

    @Override
    public final int hashCode() {
        // The operation's hash, or 0 for null, goes to q_2.c together with the action id.
        return q_2.c(getOperation() != null ? getOperation().hashCode() : 0, 31, 31, R.id.action_sbp_history_to_sbp_operation_details);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.i("ActionSbpHistoryToSbpOperationDetails(actionId=", R.id.action_sbp_history_to_sbp_operation_details, "){operation=");
        builder.append(getOperation());
        builder.append("}");
        return builder.toString();
    }
}
