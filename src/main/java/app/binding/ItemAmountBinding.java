/*
 * Holds three text views under a ConstraintLayout root and also exposes them through getter
 * methods.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView metaText;

  @NonNull
  public final TextView valueText;

  public ItemAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull TextView metaText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.metaText = metaText;
    this.valueText = valueText;
  }

  /** The names AmountTextComponent reads them by: the amount, its currency and the message line. */
  public TextView getTitleView() { return headerText; }
  /**
   * Returns metaText, so the getter name and the field name for this view differ.
   */
  public TextView getValueView() { return metaText; }
  /**
   * Returns valueText; getValueView and this getter reach the same views as the fields metaText
   * and valueText.
   */
  public TextView getSubtitleView() { return valueText; }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
