/*
 * Carries the navigation action from the card detail screen to card settings, holding the selected
 * Card under "card". Construction stores the card once. getArguments turns it into Bundle entries
 * the destination reads back, and getActionId tells the navigation library which action to follow.
 * equals and hashCode let two directions with the same card and action be treated alike, and
 * toString prints the action id and the card.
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

public final class ActionUnistreamCardDetailToCardSettings implements NavDirections {

    /**
     * Single source for getArguments, getCard, equals and hashCode; it is public, so code outside
     * can add or remove the "card" key.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null card throws IllegalArgumentException, so the "card" key is present right after
     * construction.
     */
    public ActionUnistreamCardDetailToCardSettings(Card card) {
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
            // Parcelable is tried before Serializable; if Card implements both, it is stored as a
            // Parcelable. A null card is written through putParcelable as well.
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                bundle.putSerializable("card", (Serializable) Serializable.class.cast(card));
            } else {
                // Thrown only when Card's class implements neither interface, so the outcome is
                // fixed by the type, not by the card passed in.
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
        ActionUnistreamCardDetailToCardSettings actionUnistreamCardDetailToCardSettings = (ActionUnistreamCardDetailToCardSettings) obj;
        // Without this check, an empty map and a map holding null would compare equal through the
        // getters below.
        if (this.arguments.containsKey("card") != actionUnistreamCardDetailToCardSettings.arguments.containsKey("card")) {
            return false;
        }
        return getCard() != null ? getCard().equals(actionUnistreamCardDetailToCardSettings.getCard()) : actionUnistreamCardDetailToCardSettings.getCard() == null;
    }

    @Override
    public int hashCode() {
        // A null card contributes 0; the action id is always mixed in, so this hash differs from a
        // plain card hash.
        return q_2.c(getCard() != null ? getCard().hashCode() : 0, 31, 31, R.id.action_unistream_card_detail_to_card_settings);
    }

    @Override
    public int getActionId() {
        return R.id.action_unistream_card_detail_to_card_settings;
    }

    @Override
    public String toString() {
        return StringFormat.newBuilder("ActionUnistreamCardDetailToCardSettings(actionId=",
                R.id.action_unistream_card_detail_to_card_settings, "){card=").append(getCard()).append("}").toString();
    }
}
