/*
 * Builds the navigation request for R.id.action_main_to_notification_list, carrying one required
 * String under "pushId". The constructor rejects null, getArguments copies the string into a
 * Bundle with putString, and getPushId returns it.
 */
package app.main2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;

import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToNotificationList implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_notification_list;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pushId")) {
            // No Parcelable or Serializable test is needed for a String; the value is written as
            // is, so "abc" arrives in the Bundle as "pushId" = "abc".
            bundle.putString("pushId", (String) this.arguments.get("pushId"));
        }
        return bundle;
    }

    @NonNull
    public final String getPushId() {
        return (String) this.arguments.get("pushId");
    }

    public ActionMainToNotificationList(@NonNull String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null raises IllegalArgumentException, so after construction getPushId returns the
        // non-null string that was given.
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
        ActionMainToNotificationList actionMainToNotificationList = (ActionMainToNotificationList) obj;
        if (this.arguments.containsKey("pushId") != actionMainToNotificationList.arguments.containsKey("pushId")) {
            return false;
        }
        // Equality is by String content, after first checking that both maps agree on having the
        // "pushId" key.
        return getPushId() == null ? actionMainToNotificationList.getPushId() == null : getPushId().equals(actionMainToNotificationList.getPushId());
    }

    @Override
    public final int hashCode() {
        // The push id's hash, or 0 for null, is passed with 31, 31 and the action id to
        // HashUtils.c.
        return HashUtils.c(getPushId() != null ? getPushId().hashCode() : 0, 31, 31, R.id.action_main_to_notification_list);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToNotificationList(actionId=", R.id.action_main_to_notification_list, "){pushId=")
                .append(getPushId()).append("}").toString();
    }
}
