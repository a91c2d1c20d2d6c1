/*
 * Rebuilds navigation arguments from a Bundle by requiring a non-null MainArgs under the key
 * "data" and storing it in the public arguments map. getData, equals, hashCode and toString all
 * read that map, so an instance made with the plain constructor has no "data" entry and getData
 * returns null.
 */
package app.signup;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.main.MainArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmSignUpArgs2 implements NavArgs {

    @NonNull
    public static ConfirmSignUpArgs2 fromBundle(@NonNull Bundle bundle) {
        ConfirmSignUpArgs2 confirmSignUpArgs = new ConfirmSignUpArgs2();
        // A missing key is rejected here, before any read, so that it is reported apart from a key
        // that is present but holds null.
        if (!NavArgsHelper.hasArgument(ConfirmSignUpArgs2.class, bundle, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }
        // The test is on the static type MainArgs, so for a given build it takes the same branch
        // on every call.
        if (Parcelable.class.isAssignableFrom(MainArgs.class) || Serializable.class.isAssignableFrom(MainArgs.class)) {
            MainArgs mainArgs = (MainArgs) bundle.get("data");
            if (mainArgs == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            confirmSignUpArgs.arguments.put("data", mainArgs);
            return confirmSignUpArgs;
        }
        throw new UnsupportedOperationException(m_2.d(MainArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
    }

    @NonNull
    public MainArgs getData() {
        return (MainArgs) this.arguments.get("data");
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfirmSignUpArgs2.class != obj.getClass()) {
            return false;
        }
        ConfirmSignUpArgs2 that = (ConfirmSignUpArgs2) obj;
        // Key presence is compared first, so an empty instance differs from a filled one.
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        return getData() == null ? that.getData() == null : getData().equals(that.getData());
    }

    @Override 
    public int hashCode() {
        // Absent data hashes to 31, which matches equals, where two null data values compare
        // equal.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override 
    public String toString() {
        return NavArgsHelper.newBuilder("ConfirmSignUpFragmentArgs{data=").append(getData()).append("}").toString();
    }

    /**
     * Only fromBundle writes to this map here.
     */
    public final HashMap arguments = new HashMap();

}
