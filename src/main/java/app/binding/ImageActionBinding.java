package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps final references to the views of one layout. They are assigned once, so a fresh view tree
 * needs a fresh binding.
 */
public final class ImageActionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView bodyText;

  public ImageActionBinding(@NonNull CoordinatorLayout rootLayout, @NonNull TextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull MaterialButton actionButton,
      @NonNull TextView bodyText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
