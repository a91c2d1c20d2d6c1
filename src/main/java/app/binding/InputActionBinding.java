package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import s1.a_2;

/**
 * Binding for one text input with a title and an action button.
 */
public final class InputActionBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView titleText;

  /**
   * After rootView, the arguments run title, input, button, the reverse of the field order.
   */
  public InputActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextInputEditText inputField, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputField = inputField;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
