/*
 * Describes the navigation action from card settings to the lock-card screen, holding one required
 * Card under "card". The card goes into the map once in the constructor and is read back by
 * getCard, equals, hashCode, toString and getArguments. getArguments turns it into a Bundle entry
 * whose storage kind depends on what the Card class implements.
 */
package app.navigation.cardsettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCardSettingsToLockCard implements NavDirections {

    /**
     * After construction this map holds the single "card" key; every other member reads from it
     * rather than from a field.
     */
    public final HashMap arguments = new HashMap();

    public ActionCardSettingsToLockCard(Card card) {
        // Null is refused with IllegalArgumentException, so no instance is built without a card.
        if (card != null) {
            this.arguments.put("card", card);
            return;
        }
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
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
        if (obj == null || ActionCardSettingsToLockCard.class != obj.getClass()) {
            return false;
        }
        ActionCardSettingsToLockCard actionCardSettingsToLockCard = (ActionCardSettingsToLockCard) obj;
        // Key presence is compared first, so an instance missing the key never equals one that has
        // it, even if both getters would return null.
        if (this.arguments.containsKey("card") != actionCardSettingsToLockCard.arguments.containsKey("card")) {
            return false;
        }
        if (getCard() == null ? actionCardSettingsToLockCard.getCard() == null : getCard().equals(actionCardSettingsToLockCard.getCard())) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_card_settings_to_lock_card;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("card")) {
            Card card = (Card) this.arguments.get("card");
            // Chosen by the Card class rather than the instance, so the branch is the same for
            // every card passed in.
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

    @Override
    public final int hashCode() {
        // Example: with a card hash of 0 the result is 31 * 31 = 961 plus the lock-card action id.
        return ((getCard() != null ? getCard().hashCode() : 0) + 31) * 31 + R.id.action_card_settings_to_lock_card;
    }

    @Override
    public final String toString() {
        return "ActionCardSettingsToLockCard(actionId=" + R.id.action_card_settings_to_lock_card + "){card=" + getCard() + "}";
    }
}
