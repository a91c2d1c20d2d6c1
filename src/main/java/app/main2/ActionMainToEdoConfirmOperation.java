/*
 * Builds the navigation request for R.id.action_main_to_edo_confirm_operation with one required
 * String under "pushId". The constructor refuses null, so the entry it stores is non-null.
 * getArguments copies it into the Bundle with putString, and getPushId returns it.
 */
package app.main2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;

import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToEdoConfirmOperation implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_edo_confirm_operation;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pushId")) {
            // A String needs no Parcelable or Serializable choice, so it goes straight in; for
            // example, new ActionMainToEdoConfirmOperation("abc") yields a Bundle whose "pushId"
            // is "abc".
            bundle.putString("pushId", (String) this.arguments.get("pushId"));
        }
        return bundle;
    }

    @NonNull
    public final String getPushId() {
        return (String) this.arguments.get("pushId");
    }

    public ActionMainToEdoConfirmOperation(@NonNull String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The check is done by hand because @NonNull is only an annotation; a null here throws
        // IllegalArgumentException before anything is put in the map.
        if (str != null) {
            hashMap.put("pushId", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"pushId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMainToEdoConfirmOperation actionMainToEdoConfirmOperation = (ActionMainToEdoConfirmOperation) obj;
        if (this.arguments.containsKey("pushId") != actionMainToEdoConfirmOperation.arguments.containsKey("pushId")) {
            return false;
        }
        return getPushId() == null ? actionMainToEdoConfirmOperation.getPushId() == null : getPushId().equals(actionMainToEdoConfirmOperation.getPushId());
    }

    @Override
    public final int hashCode() {
        // The push id's String hash, or 0 for null, is passed together with 31, 31 and the action
        // id to HashUtils.c.
        return HashUtils.c(getPushId() != null ? getPushId().hashCode() : 0, 31, 31, R.id.action_main_to_edo_confirm_operation);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToEdoConfirmOperation(actionId=", R.id.action_main_to_edo_confirm_operation, "){pushId=")
                .append(getPushId()).append("}").toString();
    }
}
