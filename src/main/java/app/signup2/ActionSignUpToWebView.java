/*
 * Describes the navigation step from sign-up to a web view screen, carrying one WebViewArgs value
 * under the key "data". Unlike the MainArgs-based directions, the constructor rejects null, so a
 * map filled only by the constructor holds a non-null value. getArguments turns that map into a
 * Bundle for the action reported by getActionId. Equality and hashing follow the stored
 * WebViewArgs.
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
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSignUpToWebView implements NavDirections {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSignUpToWebView(WebViewArgs webViewArgs) {
        // Failing at construction keeps the @NonNull promise of getData and means getArguments
        // never sees a null value from this constructor.
        if (webViewArgs == null) {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }
        arguments.put("data", webViewArgs);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("data")) {
            WebViewArgs webViewArgs = (WebViewArgs) arguments.get("data");
            // With a non-null value the path is fixed by the WebViewArgs type alone. A Parcelable
            // type goes to putParcelable and a Serializable-only type goes to putSerializable. A
            // type that is neither throws UnsupportedOperationException each time getArguments
            // runs.
            if (!Parcelable.class.isAssignableFrom(WebViewArgs.class) && webViewArgs != null) {
                if (!Serializable.class.isAssignableFrom(WebViewArgs.class)) {
                    throw new UnsupportedOperationException(m_2.d(WebViewArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(webViewArgs));
            } else {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(webViewArgs));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sign_up_to_web_view;
    }

    @NonNull
    public final WebViewArgs getData() {
        return (WebViewArgs) arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionSignUpToWebView.class == obj.getClass()) {
            ActionSignUpToWebView actionSignUpToWebView = (ActionSignUpToWebView) obj;
            if (arguments.containsKey("data") != actionSignUpToWebView.arguments.containsKey("data")) {
                return false;
            }
            // When the map was filled only by the constructor, the null branch is not taken and
            // the result reduces to WebViewArgs.equals.
            return getData() == null ? actionSignUpToWebView.getData() == null : getData().equals(actionSignUpToWebView.getData());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_sign_up_to_web_view);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormat.newBuilder("ActionSignUpToWebView(actionId=", R.id.action_sign_up_to_web_view, "){data=");
        builder.append(getData());
        builder.append("}");
        return builder.toString();
    }
}
