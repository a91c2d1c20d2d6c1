/*
 * Describes the navigation step from sign-up to confirming sign-up, carrying one MainArgs value
 * under the key "data". The constructor stores the value in the arguments map. getArguments copies
 * the map into a Bundle, choosing Parcelable or Serializable storage from the MainArgs type, and
 * getActionId names the action to run with it. equals, hashCode and toString all read the value
 * back through getData, so two instances with equal data compare equal.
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

public final class ActionSignUpToConfirmSignUp implements NavDirections {

    /**
     * Holds the single "data" entry; the constructor always puts the key, even when the value
     * passed in is null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSignUpToConfirmSignUp(MainArgs mainArgs) {
        arguments.put("data", mainArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("data")) {
            MainArgs mainArgs = (MainArgs) arguments.get("data");
            // The type checks are on the MainArgs class itself, so they give the same outcome on
            // every call and only a null value changes the path. A null value falls to the else
            // branch and is written as a null Parcelable under "data".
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
        return R.id.action_sign_up_to_confirm_sign_up;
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
        if (obj != null && ActionSignUpToConfirmSignUp.class == obj.getClass()) {
            ActionSignUpToConfirmSignUp actionSignUpToConfirmSignUp = (ActionSignUpToConfirmSignUp) obj;
            if (arguments.containsKey("data") != actionSignUpToConfirmSignUp.arguments.containsKey("data")) {
                return false;
            }
            // Both sides must agree on whether "data" is present before the values are compared;
            // two instances holding null data are equal.
            return getData() == null ? actionSignUpToConfirmSignUp.getData() == null : getData().equals(actionSignUpToConfirmSignUp.getData());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_sign_up_to_confirm_sign_up);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.newBuilder("ActionSignUpToConfirmSignUp(actionId=", R.id.action_sign_up_to_confirm_sign_up, "){data=");
        builder.append(getData());
        builder.append("}");
        return builder.toString();
    }
}
