/*
 * Groups a ConstraintLayout root with a card, a leading and a trailing icon, and two text views;
 * the caller supplies every view through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  /**
   * cardView comes last even though it is declared first; the two icon parameters share a type, as
   * do the two texts, so swapping them compiles unnoticed.
   */
  public ItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leadingIcon, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull AppCompatImageView trailingIcon,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.trailingIcon = trailingIcon;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
