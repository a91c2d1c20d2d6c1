/*
 * Reads the sign-up screen's navigation arguments out of a Bundle into a map holding one optional
 * MainArgs under "data". fromBundle stores the bundled value when the key is present and null
 * otherwise, so after fromBundle the key is always in the map. equals, hashCode and toString all
 * go through getData.
 */
package app.signup2;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.main.MainArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class SignUpFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static SignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MainArgs mainArgs;
        SignUpFragmentArgs signUpFragmentArgs = new SignUpFragmentArgs();
        if (NavArgsHelper.containsArgument(SignUpFragmentArgs.class, bundle, "data")) {
            // The type check runs only when the key exists; a bundle without "data" skips it and
            // does not throw.
            if (!Parcelable.class.isAssignableFrom(MainArgs.class) && !Serializable.class.isAssignableFrom(MainArgs.class)) {
                throw new UnsupportedOperationException(m_2.d(MainArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            mainArgs = (MainArgs) bundle.get("data");
            signUpFragmentArgs.arguments.put("data", mainArgs);
        } else {
            // Storing an explicit null keeps the key present, so instances built from bundles with
            // and without "data" still agree at the containsKey check in equals.
            signUpFragmentArgs.arguments.put("data", null);
        }
        return signUpFragmentArgs;
    }

    public final MainArgs getData() {
        return (MainArgs) arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SignUpFragmentArgs.class == obj.getClass()) {
            SignUpFragmentArgs signUpFragmentArgs = (SignUpFragmentArgs) obj;
            if (arguments.containsKey("data") != signUpFragmentArgs.arguments.containsKey("data")) {
                return false;
            }
            return getData() == null ? signUpFragmentArgs.getData() == null : getData().equals(signUpFragmentArgs.getData());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with null data the hash is 31 + 0 = 31.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.newBuilder("SignUpFragmentArgs{data=");
        builder.append(getData());
        builder.append("}");
        return builder.toString();
    }
}
