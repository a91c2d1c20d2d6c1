/*
 * Describes the navigation action from the SBP write-off confirmation screen to the
 * write-off-without-confirmation screen, carrying one SbpWriteOffWithoutConfirmationArgs value
 * under the key "data". The constructor stores whatever value it gets, null included. getArguments
 * turns the map into the Bundle handed to the destination, while equals, hashCode and toString
 * read the value through getData and each handles a null value.
 */
package app.navigation.sbp2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation implements NavDirections {

    /**
     * Always holds the "data" key after construction, even when its value is null, so the
     * containsKey checks in equals and getArguments both pass.
     */
    public final HashMap arguments = new HashMap();

    public ActionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation(SbpWriteOffWithoutConfirmationArgs sbpWriteOffWithoutConfirmationArgs) {
        // No null check is made, so a null value is stored under "data" like any other.
        this.arguments.put("data", sbpWriteOffWithoutConfirmationArgs);
    }

    @NonNull
    public final SbpWriteOffWithoutConfirmationArgs getData() {
        return (SbpWriteOffWithoutConfirmationArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation.class != obj.getClass()) {
            return false;
        }
        ActionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation actionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation = (ActionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation) obj;
        if (this.arguments.containsKey("data") != actionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation.arguments.containsKey("data")) {
            return false;
        }
        // Null-safe comparison: two null values match, and a null never equals a non-null value.
        if (getData() == null ? actionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation.getData() == null : getData().equals(actionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation.getData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sbp_write_off_confirmation_to_sbp_write_off_without_confirmation;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            SbpWriteOffWithoutConfirmationArgs sbpWriteOffWithoutConfirmationArgs = (SbpWriteOffWithoutConfirmationArgs) this.arguments.get("data");
            // A null value takes this branch whatever the class implements, so the bundle gets
            // "data" mapped to null rather than dropping the key.
            if (Parcelable.class.isAssignableFrom(SbpWriteOffWithoutConfirmationArgs.class) || sbpWriteOffWithoutConfirmationArgs == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(sbpWriteOffWithoutConfirmationArgs));
            } else if (Serializable.class.isAssignableFrom(SbpWriteOffWithoutConfirmationArgs.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(sbpWriteOffWithoutConfirmationArgs));
            } else {
                // Thrown only at call time, when the args class implements neither interface;
                // construction does not check this.
                throw new UnsupportedOperationException(SbpWriteOffWithoutConfirmationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Example: a null value gives (0 + 31) * 31 = 961 plus the action id; a value hashing to
        // 10 gives 1271 plus the action id.
        return ((getData() != null ? getData().hashCode() : 0) + 31) * 31 + R.id.action_sbp_write_off_confirmation_to_sbp_write_off_without_confirmation;
    }

    @Override
    public final String toString() {
        return "ActionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation(actionId=" + R.id.action_sbp_write_off_confirmation_to_sbp_write_off_without_confirmation + "){data=" + getData() + "}";
    }
}
