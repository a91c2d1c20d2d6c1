/*
 * Describes the navigation action from the transfer status screen to a shared web view, carrying a
 * WebViewArgs.UrlArgs value under the key "data". The constructor stores it unchecked.
 * getArguments writes it into a Bundle as Parcelable or Serializable depending on the WebViewArgs
 * class, and getActionId returns the action resource. getData and the value methods read the
 * stored entry back typed as WebViewArgs.
 */
package transfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import util.StringFormat;

public final class ActionTransferStatusToCommonWebView implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    public ActionTransferStatusToCommonWebView(WebViewArgs.UrlArgs data) {
        // Null is accepted and stored; getArguments then writes a null entry under "data" rather
        // than skipping the key.
        arguments.put("data", data);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("data")) {
            WebViewArgs data = (WebViewArgs) arguments.get("data");
            // Parcelable types and null go in as Parcelable, everything else has to be Serializable
            if (Parcelable.class.isAssignableFrom(WebViewArgs.class) || data == null) {
                __result.putParcelable("data", Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
                __result.putSerializable("data", Serializable.class.cast(data));
            } else {
                // Thrown only when WebViewArgs implements neither interface, and only at
                // Bundle-building time.
                throw new UnsupportedOperationException(m_2.d(WebViewArgs.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_status_to_common_web_view;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebViewArgs getData() {
        return (WebViewArgs) arguments.get("data");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionTransferStatusToCommonWebView that = (ActionTransferStatusToCommonWebView) object;
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        // Compares through WebViewArgs.equals; null on both sides counts as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31,
                R.id.action_transfer_status_to_common_web_view);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionTransferStatusToCommonWebView(actionId=",
                R.id.action_transfer_status_to_common_web_view, "){data=").append(getData()).append("}").toString();
    }
}
