/*
 * Holds the root CoordinatorLayout, two text views and four labeled text components of one screen.
 * The constructor stores whatever views it is handed with no lookup or check, and getRoot returns
 * the stored root, so callers must find these views first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;

public final class CountryFieldsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LabeledTextComponent firstField;

  @NonNull
  public final LabeledTextComponent secondField;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LabeledTextComponent thirdField;

  @NonNull
  public final LabeledTextComponent fourthField;

  /**
   * Arguments are positional and four of them share the LabeledTextComponent type. The order
   * firstField, secondField, then thirdField and fourthField around subtitleView must be kept.
   */
  public CountryFieldsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleView,
      @NonNull LabeledTextComponent firstField, @NonNull LabeledTextComponent secondField,
      @NonNull TextView subtitleView, @NonNull LabeledTextComponent thirdField,
      @NonNull LabeledTextComponent fourthField) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstField = firstField;
    this.secondField = secondField;
    this.subtitleView = subtitleView;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
