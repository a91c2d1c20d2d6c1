/*
 * Builds the navigation request for R.id.action_main_to_link_account, passing one required String
 * under "qrCodeId". The constructor guards against null, getArguments copies the string into a
 * Bundle, and getQrCodeId returns the stored value.
 */
package app.main2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;

import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToLinkAccount implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_link_account;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("qrCodeId")) {
            // Strings go in directly with putString, with no Parcelable or Serializable test; for
            // example, a qrCodeId of "abc" gives a Bundle mapping "qrCodeId" to "abc". An empty
            // string is stored as is, since only null is refused.
            bundle.putString("qrCodeId", (String) this.arguments.get("qrCodeId"));
        }
        return bundle;
    }

    @NonNull
    public final String getQrCodeId() {
        return (String) this.arguments.get("qrCodeId");
    }

    public ActionMainToLinkAccount(@NonNull String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null id throws IllegalArgumentException here, so the map entry is set only for a
        // non-null string.
        if (str != null) {
            hashMap.put("qrCodeId", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"qrCodeId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMainToLinkAccount actionMainToLinkAccount = (ActionMainToLinkAccount) obj;
        if (this.arguments.containsKey("qrCodeId") != actionMainToLinkAccount.arguments.containsKey("qrCodeId")) {
            return false;
        }
        // Ids are compared with String.equals, so two actions built from equal text held in
        // different String objects are equal.
        return getQrCodeId() == null ? actionMainToLinkAccount.getQrCodeId() == null : getQrCodeId().equals(actionMainToLinkAccount.getQrCodeId());
    }

    @Override
    public final int hashCode() {
        return HashUtils.c(getQrCodeId() != null ? getQrCodeId().hashCode() : 0, 31, 31, R.id.action_main_to_link_account);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToLinkAccount(actionId=", R.id.action_main_to_link_account, "){qrCodeId=")
                .append(getQrCodeId()).append("}").toString();
    }
}
