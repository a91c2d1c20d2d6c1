/*
 * Builds the navigation request for the action R.id.action_main_to_card_detail, carrying one
 * required Card under the key "card". The constructor rejects null and stores the card in the
 * arguments map. getArguments copies that entry into a Bundle when the navigation component asks
 * for it, and getCard reads it back. equals, hashCode and toString are all derived from that
 * single map entry together with the action id, so two instances wrapping equal cards compare
 * equal.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.HashUtils;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionMainToCardDetail implements NavDirections {
    /**
     * Keyed by argument name; the constructor puts the single entry "card".
     */
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_main_to_card_detail;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("card")) {
            Card card = (Card) this.arguments.get("card");
            // Parcelable is tested first, so a type implementing both interfaces travels as
            // Parcelable. A null card also takes this branch, because Class.cast(null) returns
            // null and the Bundle stores a null value. If neither branch matches, the method
            // throws below.
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                bundle.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                bundle.putSerializable("card", (Serializable) Serializable.class.cast(card));
            } else {
                throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public final Card getCard() {
        return (Card) this.arguments.get("card");
    }

    public ActionMainToCardDetail(@NonNull Card card) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (card != null) {
            hashMap.put("card", card);
            return;
        }
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionMainToCardDetail actionMainToCardDetail = (ActionMainToCardDetail) obj;
        if (this.arguments.containsKey("card") != actionMainToCardDetail.arguments.containsKey("card")) {
            return false;
        }
        return getCard() == null ? actionMainToCardDetail.getCard() == null : getCard().equals(actionMainToCardDetail.getCard());
    }

    @Override
    public final int hashCode() {
        return HashUtils.c(getCard() != null ? getCard().hashCode() : 0, 31, 31, R.id.action_main_to_card_detail);
    }

    @Override
    public final String toString() {
        return StringFormat.i("ActionMainToCardDetail(actionId=", R.id.action_main_to_card_detail, "){card=")
                .append(getCard()).append("}").toString();
    }
}
