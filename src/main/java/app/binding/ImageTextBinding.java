package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

public final class ImageTextBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton iconButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Parameter order matches field order. titleView and valueView share a type, so swapped
   * arguments compile and bind each to the other's view.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton iconButton, @NonNull AppCompatImageView iconView,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
