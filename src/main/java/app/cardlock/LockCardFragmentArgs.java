/*
 * Destination arguments holding one required Card under the key "card". fromBundle fills an
 * instance after three checks: NavArgsHelper must find the key, Card must be Parcelable or
 * Serializable, and the value must be non-null. A failed check throws IllegalArgumentException, or
 * UnsupportedOperationException for an unsupported type. getCard reads the stored card, and
 * equals, hashCode and toString are all based on it.
 */
package app.cardlock;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavArgs;

import com.cyrafen.unistream.domen.model.Card;

import java.io.Serializable;
import java.util.HashMap;

import util.NavArgsHelper;

public final class LockCardFragmentArgs implements NavArgs {
   /**
    * Starts empty; only fromBundle puts the card, so on an instance made with the default
    * constructor getCard returns null.
    */
   public final HashMap arguments = new HashMap();

   @NonNull
   public static LockCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
      LockCardFragmentArgs lockCardFragmentArgs = new LockCardFragmentArgs();
      if (NavArgsHelper.hasArgument(LockCardFragmentArgs.class, bundle, "card")) {
         // The type check comes before the read, so a Card that is neither Parcelable nor
         // Serializable fails with a message naming the class.
         if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
            Card card = (Card)bundle.get("card");
            if (card == null) {
                throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
            } else {
               lockCardFragmentArgs.arguments.put("card", card);
               return lockCardFragmentArgs;
            }
         } else {
            throw new UnsupportedOperationException(m_2.d(Card.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
         }
      } else {
         throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
      }
   }

   @NonNull
   public final Card getCard() {
      return (Card)this.arguments.get("card");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         LockCardFragmentArgs that = (LockCardFragmentArgs)other;
         // Instances differ if only one holds the key; otherwise the cards are compared with
         // equals, and two nulls are equal.
         if (this.arguments.containsKey("card") != that.arguments.containsKey("card")) {
            return false;
         } else if (this.getCard() != null ? !this.getCard().equals(that.getCard()) : that.getCard() != null) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int cardHash;
      if (this.getCard() != null) {
         cardHash = this.getCard().hashCode();
      } else {
         cardHash = 0;
      }

      // With a card hash of 5 this gives 31 * 1 + 5 = 36; a missing card adds 0, giving 31.
      return 31 * 1 + cardHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = NavArgsHelper.newBuilder("LockCardFragmentArgs{card=");
      builder.append(this.getCard());
      builder.append("}");
      return builder.toString();
   }
}
