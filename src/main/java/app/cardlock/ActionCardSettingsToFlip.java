/*
 * Navigation direction that carries one required FlipRoute under the key "route" to the
 * destination bound to action_card_settings_to_flip. The constructor rejects a null route and
 * stores it in the arguments map. getArguments copies the route into a Bundle, picking
 * putParcelable or putSerializable by which interface FlipRoute implements, and getRoute reads it
 * back from the map. equals, hashCode and toString all read the route through getRoute, so two
 * instances match when their routes are equal.
 */
package app.cardlock;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute;

import java.io.Serializable;
import java.util.HashMap;

import util.StringFormat;

public final class ActionCardSettingsToFlip implements NavDirections {
   /**
    * Filled by the constructor with the "route" entry; the map is public and mutable, so the
    * methods below still check for the key before using it.
    */
   public final HashMap arguments;

   public ActionCardSettingsToFlip(FlipRoute flipRoute) {
      this.arguments = new HashMap();
      // A null route fails here, when the direction is built, rather than later when the Bundle is
      // made.
      if (flipRoute == null) {
          throw new IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("route", flipRoute);
      }
   }

   @Override
   public final int getActionId() {
      return R.id.action_card_settings_to_flip;
   }

   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("route")) {
         FlipRoute route = (FlipRoute)this.arguments.get("route");
         // The Parcelable branch is taken when FlipRoute is Parcelable or when the route is null,
         // so a null value always goes in through putParcelable; otherwise Serializable is tried,
         // and a type that is neither throws.
         if (!Parcelable.class.isAssignableFrom(FlipRoute.class) && route != null) {
            if (Serializable.class.isAssignableFrom(FlipRoute.class)) {
               bundle.putSerializable("route", (Serializable)Serializable.class.cast(route));
            } else {
               throw new UnsupportedOperationException(m_2.d(FlipRoute.class, new StringBuilder(),
                       " must implement Parcelable or Serializable or must be an Enum."));
            }
         } else {
            bundle.putParcelable("route", (Parcelable)Parcelable.class.cast(route));
         }
      }

      return bundle;
   }

   @NonNull
   public final FlipRoute getRoute() {
      return (FlipRoute)this.arguments.get("route");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ActionCardSettingsToFlip that = (ActionCardSettingsToFlip)other;
         // Instances differ if only one of them holds the key; otherwise routes are compared with
         // equals, and two null routes count as equal.
         if (this.arguments.containsKey("route") != that.arguments.containsKey("route")) {
            return false;
         } else if (this.getRoute() != null ? !this.getRoute().equals(that.getRoute()) : that.getRoute() != null) {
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
      int routeHash;
      if (this.getRoute() != null) {
         routeHash = this.getRoute().hashCode();
      } else {
         routeHash = 0;
      }

      // The route hash, or 0 for no route, is combined with the action id, so instances that are
      // equal under equals also hash alike.
      return q_2.c(routeHash, 31, 31, R.id.action_card_settings_to_flip);
   }

   @Override
   public final String toString() {
      // Builds the text from the class prefix, the action id and the route, closed with a brace.
      StringBuilder builder = StringFormat.startBuilder("ActionCardSettingsToFlip(actionId=",
              R.id.action_card_settings_to_flip, "){route=");
      builder.append(this.getRoute());
      builder.append("}");
      return builder.toString();
   }
}
