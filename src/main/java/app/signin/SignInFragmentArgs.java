/*
 * Rebuilds the sign-in screen's arguments from a Bundle, where one required, non-null MainArgs is
 * stored under "data". Validation runs in a fixed order: key presence, then the declared class's
 * serialisability, then the value's nullness. getData then serves equality, hashing and the string
 * form.
 */
package app.signin;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.main.MainArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class SignInFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MainArgs mainArgs;
        SignInFragmentArgs signInFragmentArgs = new SignInFragmentArgs();
        // A missing key is reported first, before any type or null check.
        if (!NavArgsHelper.hasArgument(SignInFragmentArgs.class, bundle, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(MainArgs.class) && !Serializable.class.isAssignableFrom(MainArgs.class)) {
            throw new UnsupportedOperationException(m_2.d(MainArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the raw stored object, so the cast throws ClassCastException if
        // "data" holds another type.
        mainArgs = (MainArgs) bundle.get("data");
        if (mainArgs != null) {
            signInFragmentArgs.arguments.put("data", mainArgs);
            return signInFragmentArgs;
        } else {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
    }

    @NonNull
    public final MainArgs getData() {
        // This is non-null for instances built by fromBundle, since that method rejects a null
        // value.
        return (MainArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SignInFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SignInFragmentArgs signInFragmentArgs = (SignInFragmentArgs) obj;
        if (this.arguments.containsKey("data") != signInFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            return getData().equals(signInFragmentArgs.getData());
        }
        return signInFragmentArgs.getData() == null;
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the MainArgs hash, so equal data always gives equal hashes.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("SignInFragmentArgs{data=").append(getData()).append("}").toString();
    }
}
