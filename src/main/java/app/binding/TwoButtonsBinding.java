/*
 * Wraps an already inflated ConstraintLayout root with an app bar, two buttons and title and value
 * texts. bind finds each child by layout ID and passes them in the constructor's order, which
 * differs from the field order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Buttons and texts alternate in the parameters, with the app bar last; same-typed neighbours
   * can be swapped without a compile error.
   */
  public TwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull TextView titleView,
      @NonNull MaterialButton secondaryButton, @NonNull TextView valueView,
      @NonNull UniAppBar appBar) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.secondaryButton = secondaryButton;
    this.valueView = valueView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonsBinding bind(@NonNull View root) {
    // Mapping: firstButton to primaryButton, titleView to titleView, secondButton to
    // secondaryButton, messageView to valueView, transferErrorToolbar to appBar.
    return new TwoButtonsBinding((ConstraintLayout) root, root.findViewById(R.id.firstButton),
        root.findViewById(R.id.titleView), root.findViewById(R.id.secondButton),
        root.findViewById(R.id.messageView), root.findViewById(R.id.transferErrorToolbar));
  }
}
