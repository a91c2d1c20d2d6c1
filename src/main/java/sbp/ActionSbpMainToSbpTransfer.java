/*
 * Describes the navigation action from the SBP main screen to the transfer screen, carrying a
 * SbpTransferArgs value under the key "data". The constructor stores the value as given, without a
 * null check. getArguments converts it into a Parcelable or Serializable Bundle entry according to
 * the declared SbpTransferArgs class. getData, equals, hashCode and toString read that same map
 * entry.
 */
package sbp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import java.io.Serializable;
import java.util.HashMap;

import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

public final class ActionSbpMainToSbpTransfer implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ActionSbpMainToSbpTransfer(SbpTransferArgs data) {
        // A null value is stored as is; the key still counts as present, which matters to
        // getArguments and equals.
        arguments.put("data", data);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            SbpTransferArgs data = (SbpTransferArgs) arguments.get("data");
            // Parcelable types and null go in as Parcelable, everything else has to be Serializable
            if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || data == null) {
                __result.putParcelable("data", Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
                __result.putSerializable("data", Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_sbp_main_to_sbp_transfer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SbpTransferArgs getData() {
        return (SbpTransferArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSbpMainToSbpTransfer that = (ActionSbpMainToSbpTransfer) object;
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Two actions both holding null data are equal; one null and one non-null are not.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value contributes 0 instead of calling hashCode, so hashing does not fail on a
        // null stored by the constructor.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_sbp_main_to_sbp_transfer);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionSbpMainToSbpTransfer(actionId=", R.id.action_sbp_main_to_sbp_transfer, "){data=")
                .append(getData()).append("}").toString();
    }
}
