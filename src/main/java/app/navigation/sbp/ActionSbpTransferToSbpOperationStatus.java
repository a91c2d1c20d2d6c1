/*
 * Describes the navigation action to the operation status screen, carrying one SbpTransferArgs
 * value under the key "data". The constructor fills the map, getArguments turns it into a Bundle
 * for the destination, and getActionId gives the fixed resource id of the action. equals looks at
 * the class, the presence of the key and the stored value, and hashCode joins that value's hash
 * with the action id.
 */
package app.navigation.sbp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import util.StringFormat;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSbpTransferToSbpOperationStatus implements NavDirections {
    /**
     * Holds arguments by name; "data" is set in the constructor, yet because the map is public its
     * presence is checked again in getArguments and equals.
     */
    public final HashMap arguments = new HashMap();

    public ActionSbpTransferToSbpOperationStatus(@NonNull SbpTransferArgs data) {
        this.arguments.put("data", data);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("data")) {
            // The branch below is decided by the class SbpTransferArgs itself, not by the runtime
            // object, so all non-null values in one build are written the same way.
            SbpTransferArgs parcelableObject = (SbpTransferArgs) this.arguments.get("data");
            // a null value is always written through putParcelable
            if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || parcelableObject == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(parcelableObject));
            } else if (Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(parcelableObject));
            } else {
                // Only a non-null value of a type that is neither Parcelable nor Serializable ends
                // here, and the exception replaces the Bundle.
                throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @NonNull
    public final SbpTransferArgs getData() {
        return (SbpTransferArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSbpTransferToSbpOperationStatus that = (ActionSbpTransferToSbpOperationStatus) object;
        // Returns false when just one side has the key, so an explicit null entry and a missing
        // entry are told apart.
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                same = false;
            }
            return same;
        } else if (that.getData() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Built from the data hash, or 0 for null, and the constant action id, so directions equal
        // by data hash alike if SbpTransferArgs keeps equals and hashCode consistent.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_sbp_transfer_to_sbp_operation_status);
    }

    @Override
    public final String toString() {
        // Both the action id and the current data go into the text, so two instances with equal
        // data and the same action print the same string.
        return StringFormat.build("ActionSbpTransferToSbpOperationStatus(actionId=",
                R.id.action_sbp_transfer_to_sbp_operation_status, "){data=").append(getData()).append("}").toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_sbp_transfer_to_sbp_operation_status;
    }
}
