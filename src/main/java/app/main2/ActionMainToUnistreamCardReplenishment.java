/*
 * Describes one navigation action that carries a required card id string. The constructor stores
 * the id in the argument map, getArguments copies it into a Bundle under the same "cardId" key,
 * and getActionId supplies the resource id of the action. Equality, hashing and the text form are
 * all derived from the stored id plus the fixed action id.
 */
package app.main2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import util.StringFormat;

public final class ActionMainToUnistreamCardReplenishment implements NavDirections {
    /**
     * Keyed by argument name; the constructor puts "cardId", and every other method reads that
     * entry back.
     */
    public final HashMap arguments = new HashMap() ;

    public ActionMainToUnistreamCardReplenishment(@NonNull String cardId) {
        // Rejected before storing, so getCardId, marked non-null, does not return null for an
        // object built through this constructor.
        if (cardId == null) {
            throw new IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("cardId", cardId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("cardId")) {
            String cardId = (String) arguments.get("cardId");
            __result.putString("cardId", cardId);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_main_to_unistream_card_replenishment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardId() {
        return (String) arguments.get("cardId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMainToUnistreamCardReplenishment that = (ActionMainToUnistreamCardReplenishment) object;
        // Two actions differ if only one of them holds the key, even before the values themselves
        // are compared.
        if (arguments.containsKey("cardId") != that.arguments.containsKey("cardId")) {
            return false;
        }
        if (getCardId() != null ? !getCardId().equals(that.getCardId()) : that.getCardId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return q_2.c(getCardId() != null ? getCardId().hashCode() : 0, 31, 31,
                R.id.action_main_to_unistream_card_replenishment);
    }

    @Override
    public String toString() {
        return StringFormat.builderOf("ActionMainToUnistreamCardReplenishment(actionId=",
                R.id.action_main_to_unistream_card_replenishment, "){cardId=").append(getCardId()).append("}").toString();
    }
}
