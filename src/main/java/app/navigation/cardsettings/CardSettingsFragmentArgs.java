/*
 * Rebuilds the card settings screen's single required argument, a Card, from the Bundle the screen
 * is opened with. fromBundle creates a fresh instance and stores the card only after all checks
 * pass, so an instance it returns always has a non-null card. The getter, equals, hashCode and
 * toString all read that one map entry.
 */
package app.navigation.cardsettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

public final class CardSettingsFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static CardSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CardSettingsFragmentArgs cardSettingsFragmentArgs = new CardSettingsFragmentArgs();
        // The bundle's class loader is set to this class's loader before reading, so the stored
        // Card can be unmarshalled as an app class.
        bundle.setClassLoader(CardSettingsFragmentArgs.class.getClassLoader());
        // Failure order: a missing key, then a Card class that is neither Parcelable nor
        // Serializable, then a stored null; each throws before anything is returned.
        if (bundle.containsKey("card")) {
            if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
                Card card = (Card) bundle.get("card");
                if (card != null) {
                    cardSettingsFragmentArgs.arguments.put("card", card);
                    return cardSettingsFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final Card getCard() {
        return (Card) this.arguments.get("card");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CardSettingsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CardSettingsFragmentArgs cardSettingsFragmentArgs = (CardSettingsFragmentArgs) obj;
        // An instance with no "card" key never equals one that has it, even when both getters
        // return null.
        if (this.arguments.containsKey("card") != cardSettingsFragmentArgs.arguments.containsKey("card")) {
            return false;
        }
        if (getCard() == null ? cardSettingsFragmentArgs.getCard() == null : getCard().equals(cardSettingsFragmentArgs.getCard())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a null card gives 31 + 0 = 31, a card hashing to 5 gives 36; no action id is
        // mixed in.
        return 31 + (getCard() != null ? getCard().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CardSettingsFragmentArgs{card=" + getCard() + "}";
    }
}
