/*
 * Holds a screen's navigation arguments as one required string, brandName, read from a Bundle by
 * fromBundle and returned by getBrandName. Equality, hash code and text form all come from that
 * one value.
 */
package app.stub;

import util.NavArgsHelper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LinkAccountDisableFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. fromBundle is the only method shown that fills it, so an instance made
   * with the plain constructor has no brandName.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static LinkAccountDisableFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LinkAccountDisableFragmentArgs __result = new LinkAccountDisableFragmentArgs();
    // A missing key and a key holding null both end in IllegalArgumentException, so any instance
    // this method returns carries a non-null brandName.
    if (NavArgsHelper.hasArgument(LinkAccountDisableFragmentArgs.class, bundle, "brandName")) {
      String brandName;
      brandName = bundle.getString("brandName");
      if (brandName == null) {
        throw new IllegalArgumentException("Argument \"brandName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("brandName", brandName);
    } else {
      throw new IllegalArgumentException("Required argument \"brandName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBrandName() {
    return (String) arguments.get("brandName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LinkAccountDisableFragmentArgs that = (LinkAccountDisableFragmentArgs) object;
    if (arguments.containsKey("brandName") != that.arguments.containsKey("brandName")) {
      return false;
    }
    // Compares null-safely after the key-presence check, so two instances that both lack the key
    // count as equal.
    if (getBrandName() != null ? !getBrandName().equals(that.getBrandName()) : that.getBrandName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // No value gives 31, and a brand name with hash h gives 31 + h.
    result = 31 * result + (getBrandName() != null ? getBrandName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return NavArgsHelper.newBuilder("LinkAccountDisableFragmentArgs{brandName=")
        .append(getBrandName())
        .append("}").toString();
  }
}
