/*
 * Gives typed access to a small input layout with a title, one text field and an action button.
 * inflate builds R.layout.dialog_phone_input, attaches it to parent only on request, and delegates
 * to bind. bind casts the root and finds the three children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView titleText;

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

  @NonNull
  public static InputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params here; a true attachToParent
    // needs a non-null parent on the next line.
    View root = inflater.inflate(R.layout.dialog_phone_input, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static InputActionBinding bind(@NonNull View root) {
    // phoneCodeView becomes titleText, phoneNumberView inputField and readyButton actionButton, in
    // the constructor's parameter order.
    return new InputActionBinding((ConstraintLayout) root,
        root.findViewById(R.id.phoneCodeView), root.findViewById(R.id.phoneNumberView),
        root.findViewById(R.id.readyButton));
  }
}
