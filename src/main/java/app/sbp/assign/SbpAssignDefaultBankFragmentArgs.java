/*
 * Holds the required integer "accountId" read from a navigation Bundle for the default-bank
 * assignment screen. fromBundle fills the map or throws when the key is absent, and the getter,
 * equals, hashCode and toString all read the stored value back.
 */
package app.sbp.assign;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import util.NavArgsHelper;

import java.util.HashMap;

public final class SbpAssignDefaultBankFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static SbpAssignDefaultBankFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SbpAssignDefaultBankFragmentArgs __result = new SbpAssignDefaultBankFragmentArgs();
        if (NavArgsHelper.hasArgument(SbpAssignDefaultBankFragmentArgs.class, bundle, "accountId")) {
            // getInt returns 0 when the stored value is not an int, so only the key's presence is
            // checked here.
            int accountId = bundle.getInt("accountId");
            __result.arguments.put("accountId", accountId);
        } else {
            throw new IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getAccountId() {
        // The boxed value is unboxed, so this only works after fromBundle has put the key into the
        // map.
        return (int) arguments.get("accountId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            SbpAssignDefaultBankFragmentArgs that = (SbpAssignDefaultBankFragmentArgs) object;
            if (arguments.containsKey("accountId") != that.arguments.containsKey("accountId")) {
                return false;
            }
            if (getAccountId() != that.getAccountId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: accountId 5 gives 31 * 1 + 5 = 36, and equal ids always give equal hashes.
        result = 31 * result + getAccountId();
        return result;
    }

    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("SbpAssignDefaultBankFragmentArgs{accountId=").append(getAccountId()).append("}").toString();
    }
}
