/*
 * Groups a ConstraintLayout root with an image button, a material button and two text views;
 * instances are built only through the public constructor from views the caller already holds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class IconButtonTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageButton iconButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * The icon button comes before the material button, and the two TextView arguments are
   * interchangeable by type, so order must follow this signature.
   */
  public IconButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton iconButton, @NonNull MaterialButton button,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.button = button;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
