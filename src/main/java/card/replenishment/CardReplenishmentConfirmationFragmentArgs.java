package card.replenishment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.request.UnistreamCardReplenishmentReq;

/**
 * Arguments of the top-up confirmation screen: the request sent under "data" by the top-up form.
 */
public final class CardReplenishmentConfirmationFragmentArgs implements NavArgs {
   private UnistreamCardReplenishmentReq params;

   @NonNull
   public static CardReplenishmentConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CardReplenishmentConfirmationFragmentArgs args = new CardReplenishmentConfirmationFragmentArgs();
      args.params = (UnistreamCardReplenishmentReq) bundle.getSerializable("data");
      if (args.params == null) {
         throw new IllegalArgumentException("Required argument \"data\" is missing");
      }
      return args;
   }

   @NonNull
   public UnistreamCardReplenishmentReq getParams() {
      return params;
   }
}
