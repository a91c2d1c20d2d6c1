/*
 * Describes the navigation action that opens the shared web view screen, carrying one WebViewArgs
 * value under the key "data". The constructor accepts only the UrlArgs form, while getArguments,
 * getData and equals treat the stored value as WebViewArgs. getArguments writes the value into a
 * Bundle, equals compares the class, key presence and value, and hashCode combines the value's
 * hash with the fixed action id.
 */
package app.navigation.webview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import util.StringFormat;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionInfoToCommonWebView implements NavDirections {
    /**
     * Keyed by argument name; only "data" is set here, but the public map can be changed by other
     * code, which is why presence is checked before use.
     */
    public final HashMap arguments = new HashMap();

    public ActionInfoToCommonWebView(@NonNull WebViewArgs.UrlArgs data) {
        this.arguments.put("data", data);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("data")) {
            // The write method depends on whether the WebViewArgs class itself is Parcelable or
            // Serializable, not on the runtime subtype, so a UrlArgs value goes through the same
            // branch as any other WebViewArgs.
            WebViewArgs parcelableObject = (WebViewArgs) this.arguments.get("data");
            // a null value is always written through putParcelable
            if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || parcelableObject == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(parcelableObject));
            } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(parcelableObject));
            } else {
                // Thrown only for a non-null value when WebViewArgs is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(m_2.d(WebViewArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @NonNull
    public final WebViewArgs getData() {
        return (WebViewArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object object) {
        boolean same = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionInfoToCommonWebView that = (ActionInfoToCommonWebView) object;
        // A direction holding the key with a null value is not equal to one without the key.
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                same = false;
            }
            return same;
        } else if (that.getData() != null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the data hash, 0 for null, and the constant action id, so directions with equal
        // data hash alike if WebViewArgs keeps equals and hashCode consistent.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_info_to_common_web_view);
    }

    @Override
    public final String toString() {
        return StringFormat.build("ActionInfoToCommonWebView(actionId=", R.id.action_info_to_common_web_view, "){data=")
                .append(getData()).append("}").toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_info_to_common_web_view;
    }
}
