/*
 * Holds typed references to the dialog_after_transfer_banner layout: a material button, an image
 * button and an image view under a ConstraintLayout root. inflate creates the tree unattached,
 * optionally adds it to the parent, and calls bind, which looks up each child by an ID named like
 * its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageButton iconButton;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Parameter order matches the field order: button, icon button, icon view.
   */
  public ImageButtonBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull AppCompatImageButton iconButton, @NonNull AppCompatImageView iconView) {
    this.rootView = rootView;
    this.button = button;
    this.iconButton = iconButton;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the banner's root view rather than parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.dialog_after_transfer_banner, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ImageButtonBinding2 bind(@NonNull View root) {
    // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new ImageButtonBinding2((ConstraintLayout) root, root.findViewById(R.id.button),
        root.findViewById(R.id.iconButton), root.findViewById(R.id.iconView));
  }
}
