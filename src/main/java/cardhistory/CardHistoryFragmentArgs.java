package cardhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.Card;

/**
 * Arguments of the card history screen: the card sent under "card" by the card detail action.
 */
public final class CardHistoryFragmentArgs implements NavArgs {
   private Card card;

   @NonNull
   public static CardHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CardHistoryFragmentArgs args = new CardHistoryFragmentArgs();
      args.card = (Card) bundle.getSerializable("card");
      if (args.card == null) {
         throw new IllegalArgumentException("Required argument \"card\" is missing");
      }
      return args;
   }

   /** The card whose operations are shown. */
   @NonNull
   public Card getCardId() {
      return card;
   }
}
