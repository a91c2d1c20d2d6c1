/*
 * Holds a FrameLayout root and the views of a detail panel: a title, an inner frame with an
 * amount, label and value pairs for a fee, a footer and an extra line, plus an info block with two
 * icons and three texts. Only the constructor and getRoot exist, so the caller finds each view.
 * The fields mix AppCompatTextView and MaterialTextView, so a caller must pass the exact type each
 * parameter declares.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout inside the root, separate from rootView; amountValueText is a separate
   * reference, and the constructor does not check whether it sits inside this frame.
   */
  @NonNull
  public final FrameLayout amountContentFrame;

  @NonNull
  public final MaterialTextView amountValueText;

  @NonNull
  public final AppCompatTextView feeLabelText;

  @NonNull
  public final AppCompatTextView feeValueText;

  @NonNull
  public final AppCompatTextView footerLabelText;

  @NonNull
  public final AppCompatImageView infoActionIcon;

  @NonNull
  public final MaterialTextView infoPrimaryText;

  @NonNull
  public final MaterialTextView infoSecondaryText;

  @NonNull
  public final AppCompatImageView infoTypeIcon;

  @NonNull
  public final AppCompatTextView infoValueText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView extraLabelText;

  @NonNull
  public final MaterialTextView extraValueText;

  @NonNull
  public final AppCompatTextView footerValueText;

  /**
   * Fifteen parameters in an order that differs from the field declarations; many share a type, so
   * a swap between two AppCompatTextView or two MaterialTextView arguments compiles and wires the
   * wrong view without any error.
   */
  public ItemDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull FrameLayout amountContentFrame, @NonNull MaterialTextView amountValueText,
      @NonNull AppCompatTextView feeLabelText, @NonNull AppCompatTextView feeValueText,
      @NonNull MaterialTextView infoPrimaryText, @NonNull AppCompatTextView infoValueText,
      @NonNull MaterialTextView infoSecondaryText, @NonNull AppCompatTextView footerLabelText,
      @NonNull AppCompatImageView infoActionIcon, @NonNull AppCompatImageView infoTypeIcon,
      @NonNull AppCompatTextView extraLabelText, @NonNull MaterialTextView extraValueText,
      @NonNull AppCompatTextView footerValueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.amountContentFrame = amountContentFrame;
    this.amountValueText = amountValueText;
    this.feeLabelText = feeLabelText;
    this.feeValueText = feeValueText;
    this.infoPrimaryText = infoPrimaryText;
    this.infoValueText = infoValueText;
    this.infoSecondaryText = infoSecondaryText;
    this.footerLabelText = footerLabelText;
    this.infoActionIcon = infoActionIcon;
    this.infoTypeIcon = infoTypeIcon;
    this.extraLabelText = extraLabelText;
    this.extraValueText = extraValueText;
    this.footerValueText = footerValueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
