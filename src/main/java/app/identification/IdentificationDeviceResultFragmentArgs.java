/*
 * Rebuilds the identification device result screen's arguments from a Bundle, where one required
 * boolean "result" is stored in the map. Equality and hashing depend only on that flag.
 */
package app.identification;

import util.NavArgsHelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class IdentificationDeviceResultFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static IdentificationDeviceResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IdentificationDeviceResultFragmentArgs identificationDeviceResultFragmentArgs = new IdentificationDeviceResultFragmentArgs();
        // A missing key throws instead of defaulting, because bundle.getBoolean would silently
        // return false for an absent key.
        if (NavArgsHelper.hasArgument(IdentificationDeviceResultFragmentArgs.class, bundle, "result")) {
            identificationDeviceResultFragmentArgs.arguments.put("result", Boolean.valueOf(bundle.getBoolean("result")));
            return identificationDeviceResultFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
    }

    public final boolean getResult() {
        // This unboxes the stored Boolean. On an instance whose map lacks "result", because it was
        // not built through fromBundle, this throws NullPointerException.
        return ((Boolean) this.arguments.get("result")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IdentificationDeviceResultFragmentArgs.class != obj.getClass()) {
            return false;
        }
        IdentificationDeviceResultFragmentArgs identificationDeviceResultFragmentArgs = (IdentificationDeviceResultFragmentArgs) obj;
        // Both instances must agree on whether the key is present before their flags are compared.
        return this.arguments.containsKey("result") == identificationDeviceResultFragmentArgs.arguments.containsKey("result") && getResult() == identificationDeviceResultFragmentArgs.getResult();
    }

    @Override
    public final int hashCode() {
        // Gives 32 for true and 31 for false.
        return (getResult() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("IdentificationDeviceResultFragmentArgs{result=").append(getResult()).append("}").toString();
    }
}
