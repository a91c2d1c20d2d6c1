/*
 * Holds typed references to the fragment_sbp_data_validation layout: four labeled text components
 * and a button under a CoordinatorLayout root. inflate builds the tree unattached and optionally
 * adds it, then bind looks up each child by layout ID and passes them to the constructor in
 * first-to-fourth order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;

import androidx.viewbinding.ViewBinding;

public final class LabeledTextsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LabeledTextComponent fourthField;

  @NonNull
  public final LabeledTextComponent firstField;

  @NonNull
  public final LabeledTextComponent secondField;

  @NonNull
  public final LabeledTextComponent thirdField;

  /**
   * All four field parameters share a type, so reordering them compiles but binds different views;
   * order is first, second, third, fourth, then button.
   */
  public LabeledTextsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LabeledTextComponent firstField, @NonNull LabeledTextComponent secondField,
      @NonNull LabeledTextComponent thirdField, @NonNull LabeledTextComponent fourthField,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.fourthField = fourthField;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CoordinatorLayout root used by bind.
    View root = inflater.inflate(R.layout.fragment_sbp_data_validation, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LabeledTextsBinding bind(@NonNull View root) {
    // Mapping: phoneView to firstField, nameView to secondField, bankView to thirdField,
    // amountView to fourthField, transferButton to button.
    return new LabeledTextsBinding((CoordinatorLayout) root, root.findViewById(R.id.phoneView),
        root.findViewById(R.id.nameView), root.findViewById(R.id.bankView),
        root.findViewById(R.id.amountView), root.findViewById(R.id.transferButton));
  }
}
