package credit.cardselection;

import util.StringFormat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;

import java.util.HashMap;

/**
 * Navigation action to the transfer web view, carrying the required string urlPart.
 */
public final class ActionCreditCardSelectionToTransferWebView implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionCreditCardSelectionToTransferWebView(@NonNull String string) {
        // Null is rejected, so getUrlPart normally never returns null.
        if(string == null) {
            throw new IllegalArgumentException("Argument \"urlPart\" is marked as non-null but was passed a null value.");
        }

        this.arguments.put("urlPart", string);
    }

    @Override  // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_credit_card_selection_to_transfer_web_view;
    }

    @Override  // androidx.navigation.NavDirections
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A string needs no Parcelable or Serializable check, so it goes into the bundle directly.
        if(this.arguments.containsKey("urlPart")) {
            bundle.putString("urlPart", (String)this.arguments.get("urlPart"));
        }

        return bundle;
    }

    @NonNull
    public final String getUrlPart() {
        return (String)this.arguments.get("urlPart");
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o != null && ActionCreditCardSelectionToTransferWebView.class == o.getClass()) {
            ActionCreditCardSelectionToTransferWebView that = (ActionCreditCardSelectionToTransferWebView)o;
            // One side holding the key while the other does not makes them unequal, even if both
            // values would read as null.
            if(this.arguments.containsKey("urlPart") != that.arguments.containsKey("urlPart")) {
                return false;
            }

            return this.getUrlPart() != null ? this.getUrlPart().equals(that.getUrlPart()) : that.getUrlPart() == null;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses only urlPart (0 when null) and the constant action id, so it agrees with
        // equals.
        return q_2.c(this.getUrlPart() == null ? 0 : this.getUrlPart().hashCode(), 0x1F, 0x1F, R.id.action_credit_card_selection_to_transfer_web_view);
    }

    @Override
    public final String toString() {
        return StringFormat.concatToBuilder("ActionCreditCardSelectionToTransferWebView(actionId=", R.id.action_credit_card_selection_to_transfer_web_view, "){urlPart=").append(this.getUrlPart()).append("}").toString();
    }
}
