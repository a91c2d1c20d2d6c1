/*
 * Describes one navigation action that carries a single SbpTransferArgs value under the key
 * "data". The constructor stores the value in a map, getArguments copies it into a Bundle for the
 * destination, and getActionId supplies the fixed action resource id. equals compares the class,
 * whether the key is present, and the stored value, while hashCode combines that value with the
 * action id, so two directions built from equal arguments count as the same.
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

public final class ActionSbpTransferToSbpAntifraudConfirmation implements NavDirections {
    /**
     * Keyed by argument name; the constructor always sets "data", but the field is public and
     * mutable, so getArguments and equals still check whether the key is present before using it.
     */
    public final HashMap arguments = new HashMap();

    public ActionSbpTransferToSbpAntifraudConfirmation(@NonNull SbpTransferArgs data) {
        this.arguments.put("data", data);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("data")) {
            // The put method is chosen from the declared SbpTransferArgs class rather than from
            // the runtime object, so for a given build every non-null value takes the same branch.
            SbpTransferArgs parcelableObject = (SbpTransferArgs) this.arguments.get("data");
            // a null value is always written through putParcelable
            if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || parcelableObject == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(parcelableObject));
            } else if (Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(parcelableObject));
            } else {
                // Reached only when the value is non-null and SbpTransferArgs is neither
                // Parcelable nor Serializable; no partial Bundle is returned in that case.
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
        ActionSbpTransferToSbpAntifraudConfirmation that = (ActionSbpTransferToSbpAntifraudConfirmation) object;
        // A direction holding the key with a null value differs from one without the key, even
        // though getData returns null for both.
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
        // Uses only the data hash, with 0 for null, and the fixed action id, so equal directions
        // give equal hashes as long as SbpTransferArgs keeps its own equals and hashCode
        // consistent.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_sbp_transfer_to_sbp_antifraud_confirmation);
    }

    @Override
    public final String toString() {
        return StringFormat.build("ActionSbpTransferToSbpAntifraudConfirmation(actionId=",
                R.id.action_sbp_transfer_to_sbp_antifraud_confirmation, "){data=").append(getData()).append("}").toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_sbp_transfer_to_sbp_antifraud_confirmation;
    }
}
