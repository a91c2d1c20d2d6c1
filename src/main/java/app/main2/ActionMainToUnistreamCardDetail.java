/*
 * Describes one navigation step to the destination bound to
 * R.id.action_main_to_unistream_card_detail, carrying a required Card under the key "card". The
 * constructor rejects null, then stores the card in the public map. getArguments writes it into a
 * Bundle as a Parcelable or Serializable based on the declared class. equals, hashCode and
 * toString all read the card through getCard.
 */
package app.main2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;

import util.StringFormat;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMainToUnistreamCardDetail implements NavDirections {
    /**
     * Public, mutable map holding the card; editing it from outside changes the Bundle and the
     * equality result.
     */
    public final HashMap arguments = new HashMap();

    public ActionMainToUnistreamCardDetail(@NonNull Card card) {
        // The annotation does not enforce non-null at run time, so this check keeps a null card
        // out of the map.
        if (card == null) {
            throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("card", card);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("card")) {
            Card card = (Card) arguments.get("card");
            // Decided by Card.class, not the value. A null can only get here if the map was
            // edited, and a null cast does not fail.
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                __outBundle.putParcelable("card", Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                __outBundle.putSerializable("card", Serializable.class.cast(card));
            } else {
                // A Card class implementing neither interface cannot be bundled, so navigating
                // with this step throws.
                throw new UnsupportedOperationException(m_2.d(Card.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Card getCard() {
        // Non-null by construction, unless the public map was changed afterward.
        return (Card) arguments.get("card");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        // One fixed action id for every instance.
        return R.id.action_main_to_unistream_card_detail;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToUnistreamCardDetail that = (ActionMainToUnistreamCardDetail) object;
        // The constructor always adds the key, so this only differs after outside edits to a map.
        if (arguments.containsKey("card") != that.arguments.containsKey("card")) {
            return false;
        }
        // Cards are compared with Card.equals, with a null-safe path for edited maps.
        if (getCard() != null ? !getCard().equals(that.getCard()) : that.getCard() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same card value that equals compares, so equal steps hash alike.
     */
    @Override
    public int hashCode() {
        // combines the argument hash with the action id
        return q_2.c(getCard() != null ? getCard().hashCode() : 0, 31, 31,
                R.id.action_main_to_unistream_card_detail);
    }

    @Override
    public String toString() {
        // Debug text with the class name, the action id and the card.
        return StringFormat.builderOf("ActionMainToUnistreamCardDetail(actionId=", R.id.action_main_to_unistream_card_detail,
                "){card=").append(getCard()).append("}").toString();
    }
}
