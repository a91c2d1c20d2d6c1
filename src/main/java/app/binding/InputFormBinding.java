/*
 * Holds a root ConstraintLayout and its children: a logo, an inner layout, three text fields, an
 * add button and an icon next to the second field. There is no inflate or bind, so the caller must
 * find and supply every view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addIcon;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final TextInputEditText secondName;

  @NonNull
  public final AppCompatImageView secondNameIcon;

  @NonNull
  public final TextInputEditText thirdName;

  /**
   * The parameter order differs from the field declaration order, and contentRoot is a second
   * ConstraintLayout separate from rootView; callers must pass arguments by position, not by field
   * order.
   */
  public InputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoIcon, @NonNull ConstraintLayout contentRoot,
      @NonNull TextInputEditText firstName, @NonNull AppCompatImageButton addIcon,
      @NonNull TextInputEditText secondName, @NonNull AppCompatImageView secondNameIcon,
      @NonNull TextInputEditText thirdName) {
    this.rootView = rootView;
    this.logoIcon = logoIcon;
    this.contentRoot = contentRoot;
    this.firstName = firstName;
    this.addIcon = addIcon;
    this.secondName = secondName;
    this.secondNameIcon = secondNameIcon;
    this.thirdName = thirdName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
