/*
 * Describes the navigation action from the info screen to the shared web view screen. It takes a
 * WebViewArgs.UrlArgs, keeps it under "data" and hands it back typed as WebViewArgs through
 * getData. getArguments writes that value into a Bundle, choosing Parcelable or Serializable by
 * the WebViewArgs class, and the navigation controller passes it on together with getActionId.
 */
package app.navigation.webview2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionInfoToCommonWebView implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * Only a UrlArgs can be passed in, yet the stored value is read back and written out as
     * WebViewArgs; no null check is made.
     */
    public ActionInfoToCommonWebView(WebViewArgs.UrlArgs urlArgs) {
        this.arguments.put("data", urlArgs);
    }

    @NonNull
    public final WebViewArgs getData() {
        return (WebViewArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionInfoToCommonWebView.class != obj.getClass()) {
            return false;
        }
        ActionInfoToCommonWebView actionInfoToCommonWebView = (ActionInfoToCommonWebView) obj;
        // Presence of "data" is compared first, then the values are compared null-safely.
        if (this.arguments.containsKey("data") != actionInfoToCommonWebView.arguments.containsKey("data")) {
            return false;
        }
        if (getData() == null ? actionInfoToCommonWebView.getData() == null : getData().equals(actionInfoToCommonWebView.getData())) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_info_to_common_web_view;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            WebViewArgs webViewArgs = (WebViewArgs) this.arguments.get("data");
            // Because the test is on WebViewArgs rather than the runtime object, a Parcelable
            // WebViewArgs sends every value, including a null, through putParcelable.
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

    @Override
    public final int hashCode() {
        // Example: data hashing to 2 gives (2 + 31) * 31 = 1023, to which the action id is added.
        return ((getData() != null ? getData().hashCode() : 0) + 31) * 31 + R.id.action_info_to_common_web_view;
    }

    @Override
    public final String toString() {
        return "ActionInfoToCommonWebView(actionId=" + R.id.action_info_to_common_web_view + "){data=" + getData() + "}";
    }
}
