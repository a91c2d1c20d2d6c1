/*
 * Keeps the views of the fragment_unistream_card_replenishment layout in final fields. Control
 * runs inflate, then bind, then the constructor. inflate builds the tree, bind casts its root to
 * LinearLayout and looks up an amount component, a message component, a submit button and an input
 * field, and the constructor assigns them in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;

public final class AmountFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AmountTextComponent amountView;

  @NonNull
  public final ColorMessageComponent messageView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText inputField;

  public AmountFormBinding(@NonNull LinearLayout rootView,
      @NonNull AmountTextComponent amountView, @NonNull ColorMessageComponent messageView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText inputField) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.messageView = messageView;
    this.submitButton = submitButton;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs
    // for its LinearLayout cast. If the view were attached here, the returned view would be parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_unistream_card_replenishment, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AmountFormBinding bind(@NonNull View root) {
    // Argument order must match the constructor: amountView, messageView, submitButton,
    // inputField.
    return new AmountFormBinding((LinearLayout) root, root.findViewById(R.id.amountView),
        root.findViewById(R.id.messageView), root.findViewById(R.id.submitButton),
        root.findViewById(R.id.inputField));
  }
}
