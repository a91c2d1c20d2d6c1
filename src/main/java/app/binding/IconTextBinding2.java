/*
 * Pairs a coordinator root with three image views and three text views held in final fields. No
 * inflate or bind method exists, so an instance is built only by passing already-found views to
 * the constructor. getRoot returns the coordinator root for the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * All three icons come before all three texts in the parameter list, so callers pass them in
   * that order, not as icon and text pairs.
   */
  public IconTextBinding2(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
