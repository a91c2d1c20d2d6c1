/*
 * Carries the single boolean navigation argument isSuccesses for the operation status screen.
 * fromBundle reads it from a Bundle into the arguments map, and the getter, equals, hashCode and
 * toString all read it back from that map. The key must be present in the bundle, because it has
 * no default value.
 */
package edo.status;

import util.NavArgsHelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EdoOperationStatusFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static EdoOperationStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EdoOperationStatusFragmentArgs edoOperationStatusFragmentArgs = new EdoOperationStatusFragmentArgs();
        // The flag is required: when the bundle lacks the key, the method falls through to the
        // exception below instead of assuming false.
        if (NavArgsHelper.hasArgument(EdoOperationStatusFragmentArgs.class, bundle, "isSuccesses")) {
            edoOperationStatusFragmentArgs.arguments.put("isSuccesses", Boolean.valueOf(bundle.getBoolean("isSuccesses")));
            return edoOperationStatusFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isSuccesses\" is missing and does not have an android:defaultValue");
    }

    public final boolean getIsSuccesses() {
        // Unboxes the stored Boolean; on an instance whose map never received the key, this
        // unboxing throws NullPointerException.
        return ((Boolean) this.arguments.get("isSuccesses")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && EdoOperationStatusFragmentArgs.class == obj.getClass()) {
            EdoOperationStatusFragmentArgs edoOperationStatusFragmentArgs = (EdoOperationStatusFragmentArgs) obj;
            return this.arguments.containsKey("isSuccesses") == edoOperationStatusFragmentArgs.arguments.containsKey("isSuccesses") && getIsSuccesses() == edoOperationStatusFragmentArgs.getIsSuccesses();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 32 for true and 31 for false, so equal instances always share a hash.
        return (getIsSuccesses() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("EdoOperationStatusFragmentArgs{isSuccesses=").append(getIsSuccesses()).append("}").toString();
    }
}
