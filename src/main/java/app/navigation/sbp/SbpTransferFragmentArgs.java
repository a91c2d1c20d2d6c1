/*
 * Rebuilds the arguments of the SBP transfer screen from a Bundle, the reading side of the "data"
 * value that the navigation actions write. fromBundle checks in order that the key is there, that
 * SbpTransferArgs can be stored in a Bundle, and that the value is non-null, and only then fills
 * the map; getData, equals and hashCode read that map.
 */
package app.navigation.sbp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;

import util.NavArgsHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class SbpTransferFragmentArgs implements NavArgs {
    /**
     * No constructor is declared, so an instance made with new starts with an empty map and
     * getData returns null until fromBundle fills it.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SbpTransferFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SbpTransferFragmentArgs __result = new SbpTransferFragmentArgs();
        // The missing key is reported before the type check, so a Bundle without "data" gives
        // IllegalArgumentException whatever the class of SbpTransferArgs.
        if (!NavArgsHelper.hasKey(SbpTransferFragmentArgs.class, bundle, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SbpTransferArgs.class) || Serializable.class.isAssignableFrom(SbpTransferArgs.class)) {
            SbpTransferArgs data = (SbpTransferArgs) bundle.get("data");
            // A null value is rejected here because getData is annotated NonNull.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("data", data);
            return __result;
        } else {
            throw new UnsupportedOperationException(m_2.d(SbpTransferArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @NonNull
    public final SbpTransferArgs getData() {
        return (SbpTransferArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SbpTransferFragmentArgs that = (SbpTransferFragmentArgs) object;
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Key presence was compared above, so reaching here with null data means either both lack
        // the key or both map it to null.
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                same = false;
            }
            return same;
        } else if (that.getData() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // With data hashing to h the result is 31 + h, and null data gives 31, so equal data
        // always gives an equal hash.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.builder("SbpTransferFragmentArgs{data=").append(getData()).append("}").toString();
    }
}
