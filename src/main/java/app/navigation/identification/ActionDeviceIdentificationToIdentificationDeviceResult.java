/*
 * Wraps one boolean flag as a navigation action. The constructor stores the flag in the arguments
 * map under "result", and getArguments copies it into a Bundle. getActionId names the action to
 * follow. equals, hashCode and toString all read the flag back through getResult, so two instances
 * holding the same flag compare equal and hash alike.
 */
package app.navigation.identification;

import util.StringFormat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;

import java.util.HashMap;

public final class ActionDeviceIdentificationToIdentificationDeviceResult implements NavDirections {
    /**
     * Holds the single "result" entry. The constructor always inserts it, so in the code shown the
     * containsKey checks below succeed.
     */
    public final HashMap arguments;

    public ActionDeviceIdentificationToIdentificationDeviceResult(boolean result) {
        this.arguments = new HashMap();
        this.arguments.put("result", result);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Only keys present in the map reach the Bundle. Because the constructor always sets
        // "result", the Bundle carries it as a primitive boolean.
        if (this.arguments.containsKey("result")) {
            bundle.putBoolean("result", ((Boolean) this.arguments.get("result")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_device_identification_to_identification_device_result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionDeviceIdentificationToIdentificationDeviceResult actionDeviceIdentificationToIdentificationDeviceResult = (ActionDeviceIdentificationToIdentificationDeviceResult) obj;
        // Equal only when both maps agree on holding "result" and both flags match. The action id
        // is not compared, since getClass already fixes it.
        if (this.arguments.containsKey("result") != actionDeviceIdentificationToIdentificationDeviceResult.arguments.containsKey("result") || getResult() != actionDeviceIdentificationToIdentificationDeviceResult.getResult()) {
            return false;
        }
        return true;
    }

    /**
     * Unboxes the stored Boolean. It would throw NullPointerException if the "result" entry were
     * removed from the public map.
     */
    public boolean getResult() {
        return ((Boolean) this.arguments.get("result")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Worked values: true gives (1 + 31) * 31 = 992 plus the fixed constant, and false gives
        // (0 + 31) * 31 = 961 plus the same constant.
        return ((getResult() ? 1 : 0) + 31) * 31 + 2131296375;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringFormat.concat("ActionDeviceIdentificationToIdentificationDeviceResult(actionId=", R.id.action_device_identification_to_identification_device_result, "){result=");
        sb.append(getResult());
        sb.append("}");
        return sb.toString();
    }
}
