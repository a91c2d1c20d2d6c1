/*
 * Describes a navigation step to a transfer web view screen, passing one string under the key
 * "urlPart". The constructor rejects null. getArguments copies the string with putString, with no
 * Parcelable or Serializable check because String is written directly. Equality and hashing
 * combine the string with the fixed action id.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;

import java.util.HashMap;

public final class MobileCardSelectionToTransferWebViewAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public MobileCardSelectionToTransferWebViewAction(String urlPart) {
        if (urlPart == null) {
            throw new IllegalArgumentException("Argument \"urlPart\" is marked as non-null but was passed a null value.");
        }
        // After this line the key always holds a non-null string, so the null branches in equals
        // are not reached between instances built here.
        this.arguments.put("urlPart", urlPart);
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("urlPart")) {
            String urlPart = (String) arguments.get("urlPart");
            // The Bundle key matches the map key, so a receiver reads the same name, "urlPart".
            result.putString("urlPart", urlPart);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_mobile_card_selection_to_transfer_web_view;
    }

    @NonNull
    public String getUrlPart() {
        return (String) arguments.get("urlPart");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MobileCardSelectionToTransferWebViewAction that = (MobileCardSelectionToTransferWebViewAction) object;
        if (arguments.containsKey("urlPart") != that.arguments.containsKey("urlPart")) {
            return false;
        }
        if (getUrlPart() != null) {
            // Strings are compared by content, so two actions with equal text are equal even if
            // the strings are different objects.
            if (!getUrlPart().equals(that.getUrlPart())) {
                return false;
            }
        } else {
            if (that.getUrlPart() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result_1 = 1;
        // For the empty string "" the string hash is 0, so this step gives 31. The next step then
        // gives 961 plus the action id.
        result_1 = 31 * result_1 + (getUrlPart() != null ? getUrlPart().hashCode() : 0);
        result_1 = 31 * result_1 + R.id.action_mobile_card_selection_to_transfer_web_view;
        return result_1;
    }

    @Override
    public String toString() {
        return "ActionMobileCardSelectionToTransferWebView(actionId=" + R.id.action_mobile_card_selection_to_transfer_web_view + "){"
                + "urlPart=" + getUrlPart()
                + "}";
    }
}
