/*
 * Carries one non-null Card as the only argument of the navigation action from the card list to
 * card detail, and hands it to the navigation framework through getActionId and getArguments. The
 * constructor stores the card in the arguments map under "card". getCard, getArguments, equals,
 * hashCode and toString all read it back from that map, which is the object's only state.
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

public final class ActionCardListToCardDetail implements NavDirections {
    /**
     * Keyed by argument name. The constructor always stores "card", so every containsKey check
     * below is true for an instance built here.
     */
    public final HashMap arguments;

    public ActionCardListToCardDetail(@NonNull Card card) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Rejects null before the card is stored, so getCard can keep its non-null promise. When
        // this throws, the half-built instance is never handed to the caller.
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
        return R.id.action_card_list_to_card_detail;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("card")) {
            Card card = (Card) this.arguments.get("card");
            // The test is on the Card class, not the instance, so the branch is fixed for the
            // type. A null card also takes this branch and is stored as a null Parcelable instead
            // of reaching the Serializable check.
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                bundle.putSerializable("card", (Serializable) Serializable.class.cast(card));
            } else {
                // Reached only when the Card type implements neither Parcelable nor Serializable,
                // so any Card would fail here, not just a particular one.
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
        if (obj == null || ActionCardListToCardDetail.class != obj.getClass()) {
            return false;
        }
        ActionCardListToCardDetail actionCardListToCardDetail = (ActionCardListToCardDetail) obj;
        if (this.arguments.containsKey("card") != actionCardListToCardDetail.arguments.containsKey("card")) {
            return false;
        }
        // Compares cards with equals, and two null cards count as equal. The action id is a
        // constant, so it needs no comparison.
        if (getCard() != null) {
            if (getCard().equals(actionCardListToCardDetail.getCard())) {
                return true;
            }
        } else if (actionCardListToCardDetail.getCard() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built only from the card's hash (0 when null) and the constant action id, the same
        // inputs equals depends on, so equal directions get equal hashes.
        return q_2.c(getCard() != null ? getCard().hashCode() : 0, 31, 31, R.id.action_card_list_to_card_detail);
    }

    @Override
    public final String toString() {
        return StringFormat.builderOf("ActionCardListToCardDetail(actionId=", R.id.action_card_list_to_card_detail, "){card=")
                .append(getCard()).append("}").toString();
    }
}
