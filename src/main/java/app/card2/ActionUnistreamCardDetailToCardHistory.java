/*
 * Carries the navigation action from the card detail screen to the card history screen, holding
 * one Card under the key "card". The constructor stores the card in the map. getArguments copies
 * it into a Bundle, choosing Parcelable or Serializable storage by Card's declared type.
 * getActionId supplies the action id, and the navigation library reads both when this direction is
 * navigated. equals, hashCode and toString all work from the same stored card.
 */
package app.card2;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionUnistreamCardDetailToCardHistory implements NavDirections {

    /**
     * Keyed by argument name; the map is public and mutable, so a key can be absent even though
     * the constructor either fills it or throws.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so a newly built instance holds a non-null card under "card".
     */
    public ActionUnistreamCardDetailToCardHistory(Card card) {
        if (card != null) {
            this.arguments.put("card", card);
            return;
        }
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("card")) {
            Card card = (Card) this.arguments.get("card");
            // The test is on Card's class, not on the instance, so the same branch runs on every
            // call; a null card also takes the Parcelable path and is written as a null entry.
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                bundle.putSerializable("card", (Serializable) Serializable.class.cast(card));
            } else {
                // Reached only if Card is neither Parcelable nor Serializable, which depends on
                // the class alone, so it fails on the first call or never.
                throw new UnsupportedOperationException(m_2.d(Card.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public Card getCard() {
        return (Card) this.arguments.get("card");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionUnistreamCardDetailToCardHistory actionUnistreamCardDetailToCardHistory = (ActionUnistreamCardDetailToCardHistory) obj;
        // An instance missing the key never equals one that has it, even though both getters would
        // return null.
        if (this.arguments.containsKey("card") != actionUnistreamCardDetailToCardHistory.arguments.containsKey("card")) {
            return false;
        }
        return getCard() != null ? getCard().equals(actionUnistreamCardDetailToCardHistory.getCard()) : actionUnistreamCardDetailToCardHistory.getCard() == null;
    }

    @Override
    public int hashCode() {
        // The card's hash, or 0 for a null card, is passed in with the action id, so the hash
        // depends on both the card and which action this is.
        return q_2.c(getCard() != null ? getCard().hashCode() : 0, 31, 31, R.id.action_unistream_card_detail_to_card_history);
    }

    @Override
    public int getActionId() {
        return R.id.action_unistream_card_detail_to_card_history;
    }

    @Override
    public String toString() {
        return StringFormat.newBuilder("ActionUnistreamCardDetailToCardHistory(actionId=",
                R.id.action_unistream_card_detail_to_card_history, "){card=").append(getCard()).append("}").toString();
    }
}
