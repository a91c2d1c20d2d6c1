/*
 * Navigation direction that carries one required FlipRoute under the key "route" to the
 * destination bound to action_sbp_settings_to_flip. A null route is rejected when the direction is
 * built, and the route is kept in the arguments map. getArguments writes it to a Bundle as
 * Parcelable or Serializable, depending on which interface FlipRoute implements, and getRoute
 * reads it from the map. Equality, hashing and the string form all depend on the route alone.
 */
package app.navargs.sbp;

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

public final class ActionSbpSettingsToFlip implements NavDirections {
   /**
    * Holds the "route" entry set by the constructor; because the map is public and mutable, the
    * other methods test for the key instead of assuming it.
    */
   public final HashMap arguments;

   public ActionSbpSettingsToFlip(FlipRoute flipRoute) {
      this.arguments = new HashMap();
      // A null route is refused at construction, so it cannot reach the Bundle later.
      if (flipRoute == null) {
          throw new IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("route", flipRoute);
      }
   }

   @Override
   public final int getActionId() {
      return R.id.action_sbp_settings_to_flip;
   }

   @Override
   @NonNull
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("route")) {
         FlipRoute route = (FlipRoute)this.arguments.get("route");
         // A Parcelable FlipRoute, or a null route, goes through putParcelable; otherwise the
         // route must be Serializable, and a type that is neither throws
         // UnsupportedOperationException.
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
         ActionSbpSettingsToFlip that = (ActionSbpSettingsToFlip)other;
         // A key present on only one side makes the instances unequal; otherwise the routes
         // decide, and two nulls compare equal.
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

      // The route hash, or 0 when there is no route, is mixed with the action id, so equal
      // instances give the same hash.
      return q_2.c(routeHash, 31, 31, R.id.action_sbp_settings_to_flip);
   }

   @Override
   public final String toString() {
      // Builds the text from the class prefix, the action id and the route, followed by a closing
      // brace.
      StringBuilder builder = StringFormat.startBuilder("ActionSbpSettingsToFlip(actionId=",
              R.id.action_sbp_settings_to_flip, "){route=");
      builder.append(this.getRoute());
      builder.append("}");
      return builder.toString();
   }
}
