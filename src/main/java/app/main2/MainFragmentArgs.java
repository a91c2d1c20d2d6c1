/*
 * Holds navigation arguments in a map that fromBundle fills from a Bundle, with one required
 * MainArgs value under "data". fromBundle first passes the class, the bundle and the "data" key to
 * NavArgsHelper.i and throws if that returns false. It then copies bundle.get("data") into the
 * map. getData reads that value, and equals, hashCode and toString follow from it.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.presentation.screens.main.MainArgs;

import java.io.Serializable;
import java.util.HashMap;

import util.NavArgsHelper;

public final class MainFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public MainFragmentArgs() {
        // The no-arg constructor leaves the map empty, so getData returns null until fromBundle
        // fills it.
        this.arguments = new HashMap();
    }

    @NonNull
    public static MainFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MainFragmentArgs mainFragmentArgs = new MainFragmentArgs();
        if (!NavArgsHelper.i(MainFragmentArgs.class, bundle, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MainArgs.class) || Serializable.class.isAssignableFrom(MainArgs.class)) {
            mainFragmentArgs.arguments.put("data", (MainArgs) bundle.get("data"));
            return mainFragmentArgs;
        } else {
            throw new UnsupportedOperationException(MainArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final MainArgs getData() {
        return (MainArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MainFragmentArgs mainFragmentArgs = (MainFragmentArgs) obj;
        if (this.arguments.containsKey("data") != mainFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        return getData() == null ? mainFragmentArgs.getData() == null : getData().equals(mainFragmentArgs.getData());
    }

    @Override
    public final int hashCode() {
        // A null value gives 31; a value whose hash is 5 gives 36.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MainFragmentArgs{data=" + getData() + "}";
    }
}
