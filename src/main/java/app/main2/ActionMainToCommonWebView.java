/*
 * Builds the navigation request for R.id.action_main_to_common_web_view, carrying a WebViewArgs
 * value under the key "data". The constructor takes the WebViewArgs.Common variant and stores it
 * without a null check. getArguments turns the stored entry into a Bundle, and getData reads it
 * back. equals and hashCode compare and hash that entry plus the action id, treating two null
 * values as equal.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToCommonWebView implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_common_web_view;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            WebViewArgs webViewArgs = (WebViewArgs) this.arguments.get("data");
            // A null value passes this test whatever the class, so a WebViewArgs stored as null
            // reaches the Bundle as a null Parcelable under "data" rather than being skipped.
            // Parcelable wins over Serializable when both apply.
            if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || webViewArgs == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(webViewArgs));
            } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(webViewArgs));
            } else {
                throw new UnsupportedOperationException(WebViewArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public final WebViewArgs getData() {
        return (WebViewArgs) this.arguments.get("data");
    }

    public ActionMainToCommonWebView(WebViewArgs.Common webViewArgs) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // There is no null check: the key is added even for a null argument, so
        // containsKey("data") holds after construction and getData may return null.
        hashMap.put("data", webViewArgs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMainToCommonWebView actionMainToCommonWebView = (ActionMainToCommonWebView) obj;
        if (this.arguments.containsKey("data") != actionMainToCommonWebView.arguments.containsKey("data")) {
            return false;
        }
        return getData() == null ? actionMainToCommonWebView.getData() == null : getData().equals(actionMainToCommonWebView.getData());
    }

    @Override
    public final int hashCode() {
        return HashUtils.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_main_to_common_web_view);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToCommonWebView(actionId=", R.id.action_main_to_common_web_view, "){data=")
                .append(getData()).append("}").toString();
    }
}
