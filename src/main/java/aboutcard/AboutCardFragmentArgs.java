/*
 * Reads the required "card" navigation argument from a Bundle into a map keyed "card", and exposes
 * it through a typed getter that equals, hashCode and toString all read. fromBundle throws if the
 * key is missing, if the stored value is null, or if Card is neither Parcelable nor Serializable.
 * An instance returned by fromBundle therefore always holds a non-null card.
 */
package aboutcard;

import util.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

public final class AboutCardFragmentArgs implements NavArgs {

    /**
     * Raw map holding the argument under the key "card"; it is public and mutable, so code outside
     * this class can replace or remove the entry after fromBundle has filled it.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static AboutCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AboutCardFragmentArgs aboutCardFragmentArgs = new AboutCardFragmentArgs();
        // The missing-key check comes before the value is read, so an absent key and a key present
        // with a null value give two different error messages.
        if (!NavArgsHelper.hasArgument(AboutCardFragmentArgs.class, bundle, "card")) {
            throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
            Card card = (Card) bundle.get("card");
            if (card != null) {
                aboutCardFragmentArgs.arguments.put("card", card);
                return aboutCardFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(m_2.d(Card.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @NonNull
    public final Card getCard() {
        // Unchecked cast from the raw map; an instance built with the default constructor has no
        // entry, so this returns null there.
        return (Card) this.arguments.get("card");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AboutCardFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AboutCardFragmentArgs aboutCardFragmentArgs = (AboutCardFragmentArgs) obj;
        // A key present with a null value is treated as different from no key at all, even though
        // getCard returns null in both cases.
        if (this.arguments.containsKey("card") != aboutCardFragmentArgs.arguments.containsKey("card")) {
            return false;
        }
        if (getCard() != null) {
            return getCard().equals(aboutCardFragmentArgs.getCard());
        }
        return aboutCardFragmentArgs.getCard() == null;
    }

    @Override
    public final int hashCode() {
        // Worked example: a card whose hashCode is 5 gives 31 + 5 = 36, and no card gives 31.
        return 31 + (getCard() != null ? getCard().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The result has the form AboutCardFragmentArgs{card=...}, with the card's own toString
        // filling the gap.
        StringBuilder builder = NavArgsHelper.newBuilder("AboutCardFragmentArgs{card=");
        builder.append(getCard());
        builder.append("}");
        return builder.toString();
    }
}
