/*
 * Holds typed references to the views of the dialog_amount_simple_input layout, with the same
 * field set as the amount dialog binding but a different toolbar ID. inflate builds the tree
 * without attaching, optionally adds it to the parent, then calls bind, which locates each child
 * by ID and passes them to the constructor.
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
import com.google.android.material.chip.ChipGroup;
import com.cyrafen.unistream.presentation.custom.amount.AmountComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

import androidx.viewbinding.ViewBinding;

public final class AmountChipScrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final AmountComponent amount;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView textView;

  /**
   * Arguments run root, app bar, amount, chip group, text view, button; the text view precedes the
   * button, so positional callers must keep this order.
   */
  public AmountChipScrollBinding(@NonNull ConstraintLayout rootView, @NonNull UniAppBar appBar,
      @NonNull AmountComponent amount, @NonNull ChipGroup chipGroup, @NonNull TextView textView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.amount = amount;
    this.chipGroup = chipGroup;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountChipScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent
    // only provides layout parameters at this point.
    View root = inflater.inflate(R.layout.dialog_amount_simple_input, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AmountChipScrollBinding bind(@NonNull View root) {
    // The toolbar is looked up as amountSimpleInputToolbar; messageView becomes textView and
    // readyButton becomes button, and the root must be a ConstraintLayout for the cast to succeed.
    return new AmountChipScrollBinding((ConstraintLayout) root,
        root.findViewById(R.id.amountSimpleInputToolbar),
        root.findViewById(R.id.amountView), root.findViewById(R.id.currencyCodesChipGroup),
        root.findViewById(R.id.messageView), root.findViewById(R.id.readyButton));
  }
}
