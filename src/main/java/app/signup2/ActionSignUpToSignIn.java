/*
 * Describes the navigation step from sign-up to sign-in, passing one MainArgs value under the key
 * "data". getArguments writes the value set in the constructor into a Bundle: as a Parcelable when
 * MainArgs is Parcelable or the value is null, and as a Serializable otherwise. A type that is
 * neither makes getArguments throw UnsupportedOperationException. equals, hashCode and toString
 * derive from the stored value and the fixed action id.
 */
package app.signup2;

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

public final class ActionSignUpToSignIn implements NavDirections {

    /**
     * Private and filled once by the constructor, so after construction it holds exactly the
     * "data" key, possibly with a null value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSignUpToSignIn(MainArgs mainArgs) {
        arguments.put("data", mainArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("data")) {
            MainArgs mainArgs = (MainArgs) arguments.get("data");
            if (!Parcelable.class.isAssignableFrom(MainArgs.class) && mainArgs != null) {
                if (!Serializable.class.isAssignableFrom(MainArgs.class)) {
                    throw new UnsupportedOperationException(m_2.d(MainArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(mainArgs));
            } else {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(mainArgs));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sign_up_to_sign_in;
    }

    @NonNull
    public final MainArgs getData() {
        return (MainArgs) arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionSignUpToSignIn.class == obj.getClass()) {
            ActionSignUpToSignIn actionSignUpToSignIn = (ActionSignUpToSignIn) obj;
            if (arguments.containsKey("data") != actionSignUpToSignIn.arguments.containsKey("data")) {
                return false;
            }
            // Null-aware comparison: null matches only null, otherwise MainArgs.equals decides.
            return getData() == null ? actionSignUpToSignIn.getData() == null : getData().equals(actionSignUpToSignIn.getData());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value is passed as 0 in place of a hash, so for null data the result depends only
        // on the action id and the constant arguments.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_sign_up_to_sign_in);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.newBuilder("ActionSignUpToSignIn(actionId=", R.id.action_sign_up_to_sign_in, "){data=");
        // StringBuilder.append(Object) writes "null" when getData returns null, so a null value
        // does not make toString throw.
        builder.append(getData());
        builder.append("}");
        return builder.toString();
    }
}
