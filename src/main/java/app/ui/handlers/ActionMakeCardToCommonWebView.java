/*
 * Builds the navigation action to the common web view and carries one argument, "data", a
 * WebViewArgs. The constructor puts the given UrlArgs into a name-keyed map. getArguments copies
 * the map into a Bundle, as Parcelable or Serializable depending on what WebViewArgs implements.
 * equals, hashCode and toString are all based on that single argument and the fixed action id.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMakeCardToCommonWebView implements NavDirections {
    /**
     * The map is keyed by argument name. equals compares whether each key is present as well as
     * its value.
     */
    public final HashMap arguments = new HashMap();

    public ActionMakeCardToCommonWebView(WebViewArgs.UrlArgs urlArgs) {
        // No null check here: a null urlArgs is stored as a present key with a null value, and
        // getArguments then puts a null Parcelable.
        arguments.put("data", urlArgs);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("data")) {
            WebViewArgs webViewArgs = (WebViewArgs) arguments.get("data");
            // The test is made on the declared class WebViewArgs, not on the runtime object, so
            // the branch is the same for every instance. A null value always takes the Parcelable
            // branch.
            if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || webViewArgs == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(webViewArgs));
            } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(webViewArgs));
            } else {
                // Reached only when WebViewArgs implements neither Parcelable nor Serializable.
                // The message names the class.
                throw new UnsupportedOperationException(m_2.d(WebViewArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_make_card_to_common_web_view;
    }

    @NonNull
    public final WebViewArgs getData() {
        // Returns whatever the constructor stored, cast to WebViewArgs. It is null when the key is
        // absent or holds null.
        return (WebViewArgs) arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionMakeCardToCommonWebView.class == obj.getClass()) {
            ActionMakeCardToCommonWebView actionMakeCardToCommonWebView = (ActionMakeCardToCommonWebView) obj;
            // Two directions are equal only when both have the "data" key or both lack it, and
            // their values are equal (two nulls count as equal).
            if (arguments.containsKey("data") != actionMakeCardToCommonWebView.arguments.containsKey("data")) {
                return false;
            }
            if (getData() != null ? !getData().equals(actionMakeCardToCommonWebView.getData()) : actionMakeCardToCommonWebView.getData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from q_2.c, given the data hash (0 when null), the constant 31 twice and
        // the action id. Equal objects have equal data, so they hash the same.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_make_card_to_common_web_view);
    }

    @Override
    public final String toString() {
        // Produces text shaped like ActionMakeCardToCommonWebView(actionId=<id>){data=<data>}.
        return StringFormat.newBuilder("ActionMakeCardToCommonWebView(actionId=", R.id.action_make_card_to_common_web_view, "){data=")
                .append(getData()).append("}").toString();
    }
}
