/*
 * Describes the navigation action from sign-in to the main screen, carrying a MainArgs value under
 * "data". The constructor fills the arguments map. getArguments converts that map into a Bundle,
 * and getData serves equals, hashCode and toString from the same entry.
 */
package app.signin;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.main.MainArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSignInToMain implements NavDirections {
    /**
     * The constructor always writes the "data" key, so instances built by it report the key as
     * present even when the value is null.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public ActionSignInToMain(MainArgs mainArgs) {
        this.arguments = new HashMap();
        this.arguments.put("data", mainArgs);
    }

    @Override
    public final int getActionId() {
        return R.id.action_sign_in_to_main;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        MainArgs mainArgs;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            mainArgs = (MainArgs) this.arguments.get("data");
            // The null check lets a null value through as a null Parcelable regardless of which
            // interface MainArgs implements.
            if (Parcelable.class.isAssignableFrom(MainArgs.class) || mainArgs == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(mainArgs));
            } else if (Serializable.class.isAssignableFrom(MainArgs.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(mainArgs));
            } else {
                // This is only reachable for a non-null value whose declared class implements
                // neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(m_2.d(MainArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final MainArgs getData() {
        return (MainArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSignInToMain.class != obj.getClass()) {
            return false;
        }
        ActionSignInToMain actionSignInToMain = (ActionSignInToMain) obj;
        if (this.arguments.containsKey("data") != actionSignInToMain.arguments.containsKey("data")) {
            return false;
        }
        // Compared through MainArgs.equals, with two nulls treated as equal.
        if (getData() != null) {
            return getData().equals(actionSignInToMain.getData());
        }
        return actionSignInToMain.getData() == null;
    }

    @Override
    public final int hashCode() {
        // Uses 0 for a null data hash so that equal actions, including both-null ones, hash alike.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_sign_in_to_main);
    }

    @Override
    public final String toString() {
        return StringFormat.startBuilder("ActionSignInToMain(actionId=", R.id.action_sign_in_to_main, "){data=")
                .append(getData()).append("}").toString();
    }
}
