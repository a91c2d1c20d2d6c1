/*
 * Describes one navigation step that carries a single web-view argument under the key "data". The
 * constructor stores the argument in a map. getArguments turns it into a Bundle for the navigation
 * component, and getActionId names the destination action. Equality and hashing use the stored
 * argument together with the fixed action id.
 */
package app.ui.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmVirtualCardToCommonWebViewAction implements NavDirections {

    /**
     * The map is filled once by the constructor, so the "data" key is present on every instance,
     * even when its value is null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * No null check is made here, unlike the sibling actions, so a null value is stored and later
     * forwarded as is.
     */
    public ConfirmVirtualCardToCommonWebViewAction(WebViewArgs.UrlArgs data) {
        arguments.put("data", data);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("data")) {
            WebViewArgs args = (WebViewArgs) arguments.get("data");
            // The serializable path is taken only when WebViewArgs is not Parcelable and the value
            // is non-null. A Parcelable type or a null value goes to putParcelable, where casting
            // null yields null.
            if (!Parcelable.class.isAssignableFrom(WebViewArgs.class) && args != null) {
                if (Serializable.class.isAssignableFrom(WebViewArgs.class)) {
                    result.putSerializable("data", (Serializable) Serializable.class.cast(args));
                } else {
                    // This is reached only when the type implements neither Parcelable nor
                    // Serializable.
                    throw new UnsupportedOperationException(m_2.d(WebViewArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                result.putParcelable("data", (Parcelable) Parcelable.class.cast(args));
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_confirm_virtual_card_to_common_web_view;
    }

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
        ConfirmVirtualCardToCommonWebViewAction that = (ConfirmVirtualCardToCommonWebViewAction) object;
        // Both instances get the key from the constructor, so in practice the comparison falls
        // through to comparing the values.
        if (arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                return false;
            }
        } else {
            if (that.getData() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result_1 = 1;
        // For null data the hash is 31*1+0 = 31, and the next step gives 31*31 + action id = 961 +
        // id.
        result_1 = 31 * result_1 + (getData() != null ? getData().hashCode() : 0);
        result_1 = 31 * result_1 + R.id.action_confirm_virtual_card_to_common_web_view;
        return result_1;
    }

    @Override
    public String toString() {
        return "ActionConfirmVirtualCardToCommonWebView(actionId=" + R.id.action_confirm_virtual_card_to_common_web_view + "){" + "data=" + getData() + "}";
    }
}
