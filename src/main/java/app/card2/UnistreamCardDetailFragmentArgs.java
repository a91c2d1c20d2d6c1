/*
 * Rebuilds the card detail screen's single argument, a Card, from the Bundle the destination
 * receives. fromBundle checks that the key is present and that Card's class can travel in a
 * Bundle, then reads and casts the value and rejects null. The result is stored in the map that
 * getCard, equals, hashCode and toString read.
 */
package app.card2;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

public final class UnistreamCardDetailFragmentArgs implements NavArgs {

    /**
     * Filled only by fromBundle; an instance made any other way has no "card" key.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static UnistreamCardDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UnistreamCardDetailFragmentArgs unistreamCardDetailFragmentArgs = new UnistreamCardDetailFragmentArgs();
        // A missing key throws at once, since this argument has no default value to fall back on.
        if (!NavArgsHelper.hasArgument(UnistreamCardDetailFragmentArgs.class, bundle, "card")) {
            throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
            // Bundle.get returns an Object; the cast throws ClassCastException if the stored value
            // is not a Card.
            Card card = (Card) bundle.get("card");
            // A key present but mapped to null is rejected here, separate from the missing-key
            // case above.
            if (card != null) {
                unistreamCardDetailFragmentArgs.arguments.put("card", card);
                return unistreamCardDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(m_2.d(Card.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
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
        UnistreamCardDetailFragmentArgs unistreamCardDetailFragmentArgs = (UnistreamCardDetailFragmentArgs) obj;
        if (this.arguments.containsKey("card") != unistreamCardDetailFragmentArgs.arguments.containsKey("card")) {
            return false;
        }
        return getCard() != null ? getCard().equals(unistreamCardDetailFragmentArgs.getCard()) : unistreamCardDetailFragmentArgs.getCard() == null;
    }

    @Override
    public int hashCode() {
        // Example: with no card, getCard is null, so the result is 31 + 0 = 31; otherwise it is 31
        // plus the card's hash.
        return 31 + (getCard() != null ? getCard().hashCode() : 0);
    }

    @Override
    public String toString() {
        return NavArgsHelper.newBuilder("UnistreamCardDetailFragmentArgs{card=").append(getCard()).append("}").toString();
    }
}
