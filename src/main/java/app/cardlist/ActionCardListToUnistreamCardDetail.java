/*
 * Carries one non-null Card as the only argument of the navigation action from the card list to
 * the Unistream card detail screen. The constructor stores the card under "card". getCard,
 * getArguments, equals, hashCode and toString all read it back from the arguments map. It mirrors
 * the plain card-detail direction, and only the action id sets the destination apart.
 */
package app.cardlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

import androidx.fragment.app.m_2;

import androidx.navigation.NavDirections;

public final class ActionCardListToUnistreamCardDetail implements NavDirections {
    /**
     * Holds only the "card" entry, which the constructor always puts in, so lookups by that key
     * never miss for instances built here.
     */
    public final HashMap arguments;

    public ActionCardListToUnistreamCardDetail(@NonNull Card card) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Rejects null before the card is stored, keeping getCard's non-null contract.
        if (card == null) {
            throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("card", card);
    }

    @NonNull
    public final Card getCard() {
        return (Card) this.arguments.get("card");
    }

    @Override
    public final int getActionId() {
        // This id is the only thing that sends navigation to the Unistream detail screen instead
        // of the plain card-detail screen, which takes the same "card" argument.
        return R.id.action_card_list_to_unistream_card_detail;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("card")) {
            Card card = (Card) this.arguments.get("card");
            // The branch depends on whether the Card class implements Parcelable, not on this
            // card. A null card is put as a null Parcelable instead of being checked against
            // Serializable.
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                bundle.putSerializable("card", (Serializable) Serializable.class.cast(card));
            } else {
                throw new UnsupportedOperationException(m_2.d(Card.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionCardListToUnistreamCardDetail.class != obj.getClass()) {
            return false;
        }
        ActionCardListToUnistreamCardDetail actionCardListToUnistreamCardDetail = (ActionCardListToUnistreamCardDetail) obj;
        if (this.arguments.containsKey("card") != actionCardListToUnistreamCardDetail.arguments.containsKey("card")) {
            return false;
        }
        // Cards are compared by equals, and two null cards count as equal. The fixed action id
        // needs no check.
        if (getCard() != null) {
            if (getCard().equals(actionCardListToUnistreamCardDetail.getCard())) {
                return true;
            }
        } else if (actionCardListToUnistreamCardDetail.getCard() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the card's hash (0 for null) plus the fixed action id, the same values equals looks
        // at.
        return q_2.c(getCard() != null ? getCard().hashCode() : 0, 31, 31, R.id.action_card_list_to_unistream_card_detail);
    }

    @Override
    public final String toString() {
        return StringFormat.builderOf("ActionCardListToUnistreamCardDetail(actionId=", R.id.action_card_list_to_unistream_card_detail, "){card=")
                .append(getCard()).append("}").toString();
    }
}
