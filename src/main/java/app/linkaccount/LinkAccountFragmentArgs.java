/*
 * Rebuilds the link-account screen's arguments from a Bundle, where one required, non-null String
 * "qrCodeId" is stored in the map. fromBundle is the shown way to fill the map, and getQrCodeId,
 * equals, hashCode and toString all read it.
 */
package app.linkaccount;

import util.NavArgsHelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LinkAccountFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static LinkAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LinkAccountFragmentArgs linkAccountFragmentArgs = new LinkAccountFragmentArgs();
        // Two failures are kept apart. A missing key and a present key holding null each throw
        // IllegalArgumentException with its own message.
        if (NavArgsHelper.hasArgument(LinkAccountFragmentArgs.class, bundle, "qrCodeId")) {
            // getString returns null both for a stored null and for a value of another type, so
            // both cases land in the null-value exception below.
            String string = bundle.getString("qrCodeId");
            if (string != null) {
                linkAccountFragmentArgs.arguments.put("qrCodeId", string);
                return linkAccountFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"qrCodeId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"qrCodeId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final String getQrCodeId() {
        // This returns the string checked in fromBundle. It yields null only on an instance not
        // filled through fromBundle.
        return (String) this.arguments.get("qrCodeId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LinkAccountFragmentArgs.class != obj.getClass()) {
            return false;
        }
        LinkAccountFragmentArgs linkAccountFragmentArgs = (LinkAccountFragmentArgs) obj;
        // Both sides must agree on whether the key is present before the strings are compared by
        // value.
        if (this.arguments.containsKey("qrCodeId") != linkAccountFragmentArgs.arguments.containsKey("qrCodeId")) {
            return false;
        }
        if (getQrCodeId() != null) {
            return getQrCodeId().equals(linkAccountFragmentArgs.getQrCodeId());
        }
        return linkAccountFragmentArgs.getQrCodeId() == null;
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the string's hash, or returns 31 when it is null. For example, qrCodeId "a"
        // has hash 97, giving 128.
        return 31 + (getQrCodeId() != null ? getQrCodeId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("LinkAccountFragmentArgs{qrCodeId=").append(getQrCodeId()).append("}").toString();
    }
}
