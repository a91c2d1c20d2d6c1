/*
 * Carries the navigation action from the card detail screen to card replenishment, passing only
 * the card's identifier string under "cardId". The constructor stores the id, getArguments writes
 * it into a Bundle, and getActionId names the action the navigation library follows. equals,
 * hashCode and toString all read the same stored id.
 */
package app.card2;

import util.StringFormat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;

import java.util.HashMap;

public final class ActionUnistreamCardDetailToCardReplenishment implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * A null id throws instead of being stored, so getCardId returns a non-null string unless the
     * public map is changed afterwards.
     */
    public ActionUnistreamCardDetailToCardReplenishment(String cardId) {
        if (cardId != null) {
            this.arguments.put("cardId", cardId);
            return;
        }
        throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("cardId")) {
            // A String needs no Parcelable or Serializable check, so it is written with putString;
            // with the key removed the Bundle comes back empty.
            bundle.putString("cardId", (String) this.arguments.get("cardId"));
        }
        return bundle;
    }

    @NonNull
    public String getCardId() {
        return (String) this.arguments.get("cardId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionUnistreamCardDetailToCardReplenishment actionUnistreamCardDetailToCardReplenishment = (ActionUnistreamCardDetailToCardReplenishment) obj;
        // Key presence is compared first so that a missing key and a present key never count as
        // equal.
        if (this.arguments.containsKey("cardId") != actionUnistreamCardDetailToCardReplenishment.arguments.containsKey("cardId")) {
            return false;
        }
        return getCardId() != null ? getCardId().equals(actionUnistreamCardDetailToCardReplenishment.getCardId()) : actionUnistreamCardDetailToCardReplenishment.getCardId() == null;
    }

    @Override
    public int hashCode() {
        // The id's hash, or 0 when the id is null, goes in together with this action's id, so
        // directions carrying equal ids for different actions hash from different inputs.
        return q_2.c(getCardId() != null ? getCardId().hashCode() : 0, 31, 31, R.id.action_unistream_card_detail_to_card_replenishment);
    }

    @Override
    public int getActionId() {
        return R.id.action_unistream_card_detail_to_card_replenishment;
    }

    @Override
    public String toString() {
        return StringFormat.newBuilder("ActionUnistreamCardDetailToCardReplenishment(actionId=",
                R.id.action_unistream_card_detail_to_card_replenishment, "){cardId=").append(getCardId()).append("}")
                .toString();
    }
}
