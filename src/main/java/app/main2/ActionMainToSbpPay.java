/*
 * Describes one navigation step to the destination bound to R.id.action_main_to_sbp_pay, carrying
 * one String under the key "tokenIntentId". The constructor rejects null and stores the value in
 * the public arguments map. getArguments copies it into a Bundle as a plain string. equals,
 * hashCode and toString read it back through getTokenIntentId.
 */
package app.main2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;

import util.StringFormat;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionMainToSbpPay implements NavDirections {
    /**
     * Public, mutable map from argument name to value; getArguments, equals and the getter all
     * depend on its one entry.
     */
    public final HashMap arguments = new HashMap();

    public ActionMainToSbpPay(@NonNull String tokenIntentId) {
        // The @NonNull annotation does not stop a null at run time, so this explicit check keeps
        // null out of the map and the Bundle.
        if (tokenIntentId == null) {
            throw new IllegalArgumentException("Argument \"tokenIntentId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("tokenIntentId", tokenIntentId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // A String needs no Parcelable or Serializable choice, so putString is used directly.
        if (arguments.containsKey("tokenIntentId")) {
            String tokenIntentId = (String) arguments.get("tokenIntentId");
            __outBundle.putString("tokenIntentId", tokenIntentId);
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTokenIntentId() {
        // Non-null as long as the map still holds what the constructor put there.
        return (String) arguments.get("tokenIntentId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.action_main_to_sbp_pay;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToSbpPay that = (ActionMainToSbpPay) object;
        // Both instances get the key in their constructors, so this test matters only after
        // outside edits to the map.
        if (arguments.containsKey("tokenIntentId") != that.arguments.containsKey("tokenIntentId")) {
            return false;
        }
        // Strings are compared by content, so two steps built from equal ids are equal.
        if (getTokenIntentId() != null ? !getTokenIntentId().equals(that.getTokenIntentId()) : that.getTokenIntentId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same id value that equals compares, so equal steps produce equal hashes.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getTokenIntentId() != null ? getTokenIntentId().hashCode() : 0, 31, 31,
                R.id.action_main_to_sbp_pay);
    }

    @Override
    public String toString() {
        // Debug text built from the class name, the action id and the token id.
        return StringFormat.builderOf("ActionMainToSbpPay(actionId=", R.id.action_main_to_sbp_pay, "){tokenIntentId=")
                .append(getTokenIntentId()).append("}").toString();
    }
}
