/*
 * Navigation directions for the card-selection-to-web-view action, carrying one required String
 * under the key "urlPart". The constructor rejects null and stores the string. getArguments puts
 * it into a Bundle, and equality, hashing and the string form all read it through getUrlPart.
 */
package transfer.cardselection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;

import java.util.HashMap;

import util.StringFormat;

public final class ActionTransferCardSelectionToTransferWebView implements NavDirections {
    /**
     * Named argument storage; "urlPart" is the only key written.
     */
    public final HashMap values = new HashMap();

    public ActionTransferCardSelectionToTransferWebView(@NonNull String str) {
        if (str != null) {
            this.values.put("urlPart", str);
            return;
        }
        // Null strings throw IllegalArgumentException, so the stored part is non-null after
        // construction.
        throw new IllegalArgumentException("Argument \"urlPart\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionTransferCardSelectionToTransferWebView.class != obj.getClass()) {
            return false;
        }
        ActionTransferCardSelectionToTransferWebView actionTransferCardSelectionToTransferWebView = (ActionTransferCardSelectionToTransferWebView) obj;
        // A differing key presence makes the instances unequal; otherwise the strings are compared
        // with a null-safe equals.
        if (this.values.containsKey("urlPart") != actionTransferCardSelectionToTransferWebView.values.containsKey("urlPart")) {
            return false;
        }
        if (getUrlPart() == null ? actionTransferCardSelectionToTransferWebView.getUrlPart() == null : getUrlPart().equals(actionTransferCardSelectionToTransferWebView.getUrlPart())) {
            return true;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_transfer_card_selection_to_transfer_web_view;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("urlPart")) {
            // A String goes straight in with putString, with none of the Parcelable or
            // Serializable checks that object arguments need.
            bundle.putString("urlPart", (String) this.values.get("urlPart"));
        }
        return bundle;
    }

    @NonNull
    public String getUrlPart() {
        return (String) this.values.get("urlPart");
    }

    @Override
    public int hashCode() {
        // Feeds the string's hash, or 0 if absent, and the action id to q_2.c.
        return q_2.c((getUrlPart() != null ? getUrlPart().hashCode() : 0), 31, 31, R.id.action_transfer_card_selection_to_transfer_web_view);
    }

    @Override
    public String toString() {
        return StringFormat.newBuilder("ActionTransferCardSelectionToTransferWebView(actionId=", R.id.action_transfer_card_selection_to_transfer_web_view, "){urlPart=").append(getUrlPart()).append("}").toString();
    }
}
