/*
 * Reads the card detail screen's one required argument, a Card, out of a navigation Bundle and
 * holds it in a map for typed access. fromBundle is the only shown way to fill that map. It fails
 * with IllegalArgumentException when the "card" entry is missing or null, and with
 * UnsupportedOperationException when Card is neither Parcelable nor Serializable.
 */
package app.cardDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import util.NavArgsHelper;

import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

public final class CardDetailFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CardDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CardDetailFragmentArgs cardDetailFragmentArgs = new CardDetailFragmentArgs();
        // The presence check comes first, so a missing key is reported separately from a key whose
        // value is null.
        if (NavArgsHelper.hasArgument(CardDetailFragmentArgs.class, bundle, "card")) {
            Class<Card> cls = Card.class;
            // Either interface lets bundle.get hand back the stored object itself, so one cast to
            // Card serves both cases.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                Card card = (Card) bundle.get("card");
                if (card == null) {
                    throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
                }
                cardDetailFragmentArgs.arguments.put("card", card);
                return cardDetailFragmentArgs;
            }
            throw new UnsupportedOperationException(m_2.d(cls, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // No default value exists, so an absent key is an error rather than an empty result.
        throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final Card getCard() {
        // Non-null after fromBundle; an instance made with the implicit constructor has an empty
        // map and returns null.
        return (Card) this.arguments.get("card");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CardDetailFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CardDetailFragmentArgs cardDetailFragmentArgs = (CardDetailFragmentArgs) obj;
        if (this.arguments.containsKey("card") != cardDetailFragmentArgs.arguments.containsKey("card")) {
            return false;
        }
        return getCard() == null ? cardDetailFragmentArgs.getCard() == null : getCard().equals(cardDetailFragmentArgs.getCard());
    }

    @Override
    public final int hashCode() {
        // Example: a card whose hashCode is 5 gives 36, and a missing card gives 31.
        return 31 + (getCard() != null ? getCard().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.newBuilder("CardDetailFragmentArgs{card=").append(getCard()).append("}").toString();
    }
}
