/*
 * Holds the arguments received by the mobile card selection screen. Its single required value,
 * mobileData, is kept in a map. fromBundle is the normal way to build an instance: it checks that
 * the key exists, that the type can travel in a Bundle, and that the value is non-null. The
 * no-argument constructor leaves the map empty. Equality and hashing depend only on the stored
 * value.
 */
package app.ui.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.MobileData;

import java.io.Serializable;
import java.util.HashMap;

public final class MobileCardSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * An instance created here has no "mobileData" key, so getMobileData returns null until the
     * map is filled.
     */
    public MobileCardSelectionFragmentArgs() {
    }

    @NonNull
    public static MobileCardSelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MobileCardSelectionFragmentArgs __result = new MobileCardSelectionFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
        // reading the value.
        bundle.setClassLoader(MobileCardSelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mobileData")) {
            // The type check is done before reading. A type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException instead of being read.
            if (Parcelable.class.isAssignableFrom(MobileData.class) || Serializable.class.isAssignableFrom(MobileData.class)) {
                MobileData mobileData = (MobileData) bundle.get("mobileData");
                if (mobileData == null) {
                    // A present key holding null is rejected as well, so a successful fromBundle
                    // always stores a non-null value.
                    throw new IllegalArgumentException("Argument \"mobileData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("mobileData", mobileData);
            } else {
                throw new UnsupportedOperationException(m_2.d(MobileData.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // A missing key throws, because this argument has no default value.
            throw new IllegalArgumentException("Required argument \"mobileData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public MobileData getMobileData() {
        return (MobileData) arguments.get("mobileData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MobileCardSelectionFragmentArgs that = (MobileCardSelectionFragmentArgs) object;
        // One side built by fromBundle and the other left empty are unequal here, even though both
        // getters could return null.
        if (arguments.containsKey("mobileData") != that.arguments.containsKey("mobileData")) {
            return false;
        }
        if (getMobileData() != null) {
            return getMobileData().equals(that.getMobileData());
        } else {
            return that.getMobileData() == null;
        }
    }

    @Override
    public int hashCode() {
        int result_1 = 1;
        // No action id is mixed in, so a null or absent value gives 31*1+0 = 31.
        result_1 = 31 * result_1 + (getMobileData() != null ? getMobileData().hashCode() : 0);
        return result_1;
    }

    @Override
    public String toString() {
        return "MobileCardSelectionFragmentArgs{"
                + "mobileData=" + getMobileData()
                + "}";
    }
}
