/*
 * Holds the navigation arguments of the card replenishment screen, a single required cardId string
 * that fromBundle reads from a Bundle. The value lives in the arguments map, and equals, hashCode
 * and toString all read it through getCardId.
 */
package sbp.transfer.form;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import util.NavArgsHelper;

import java.util.HashMap;

public final class CardReplenishmentFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CardReplenishmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CardReplenishmentFragmentArgs cardReplenishmentFragmentArgs = new CardReplenishmentFragmentArgs();
        // A missing key and a key holding null are rejected separately, each with its own
        // IllegalArgumentException; only a non-null string is stored.
        if (NavArgsHelper.hasArgument(CardReplenishmentFragmentArgs.class, bundle, "cardId")) {
            String string = bundle.getString("cardId");
            if (string != null) {
                cardReplenishmentFragmentArgs.arguments.put("cardId", string);
                return cardReplenishmentFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public final String getCardId() {
        // Returns null on an instance made with the default constructor, since only fromBundle
        // fills the map.
        return (String) this.arguments.get("cardId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardReplenishmentFragmentArgs cardReplenishmentFragmentArgs = (CardReplenishmentFragmentArgs) obj;
        // Key presence is compared first, so an object with cardId never equals one without it,
        // even when both getters would return null.
        if (this.arguments.containsKey("cardId") != cardReplenishmentFragmentArgs.arguments.containsKey("cardId")) {
            return false;
        }
        if (getCardId() == null ? cardReplenishmentFragmentArgs.getCardId() != null : !getCardId().equals(cardReplenishmentFragmentArgs.getCardId())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: cardId "7" hashes to 31 + 55 = 86, and a missing cardId gives 31.
        return 31 + (getCardId() != null ? getCardId().hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = NavArgsHelper.newBuilder("UnistreamCardReplenishmentFragmentArgs{cardId=");
        builder.append(getCardId());
        builder.append("}");
        return builder.toString();
    }
}
