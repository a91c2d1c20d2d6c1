/*
 * Bundles a card root, a second card reference, a provider icon and two text views; it has only
 * the constructor and getRoot, so the caller must find every view and pass it in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardSelectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final AppCompatImageView providerIcon;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final MaterialCardView selectionCard;

  /**
   * rootView and selectionCard are separate parameters, and the constructor does not check whether
   * they are the same view.
   */
  public CardSelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView selectionCard, @NonNull TextView primaryText,
      @NonNull AppCompatImageView providerIcon, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.selectionCard = selectionCard;
    this.primaryText = primaryText;
    this.providerIcon = providerIcon;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
