/*
 * Holds a FrameLayout row root with an arrow button and four text views that the caller must
 * supply.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton arrowButton;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView merchantText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Four of the parameters are TextView, so only their position tells valueText, merchantText,
   * statusText and titleText apart; a wrong order compiles and shows text in the wrong view.
   */
  public ItemRowBinding(@NonNull FrameLayout rootView, @NonNull TextView valueText,
      @NonNull AppCompatImageButton arrowButton, @NonNull TextView merchantText,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.arrowButton = arrowButton;
    this.merchantText = merchantText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
