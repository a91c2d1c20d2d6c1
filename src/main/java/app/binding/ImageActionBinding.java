/*
 * Binds the dialog_banner layout, a coordinator root with a title, an image, a button and a
 * description text, to final fields. inflate builds the tree and delegates to bind, which performs
 * every lookup once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static ImageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_banner, parent, false);
    // Adds the view only on request; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ImageActionBinding bind(@NonNull View root) {
    // Field to id: titleText is titleView, iconImage iconView, actionButton nextButton and
    // bodyText descriptionView. A view of another type under one of these ids fails with
    // ClassCastException here, and the root must be a CoordinatorLayout.
    return new ImageActionBinding((CoordinatorLayout) root, root.findViewById(R.id.titleView),
        root.findViewById(R.id.iconView), root.findViewById(R.id.nextButton),
        root.findViewById(R.id.descriptionView));
  }
}
