/*
 * Wraps an already inflated CoordinatorLayout form with a button, three editable fields and a
 * checkbox. bind looks up each child by a layout ID that differs from its field name and passes
 * them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;

import androidx.viewbinding.ViewBinding;

public final class ThreeFieldsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final EditableFieldComponent firstField;

  @NonNull
  public final EditableFieldComponent secondField;

  @NonNull
  public final EditableFieldComponent thirdField;

  /**
   * The three field parameters share a type, so their order decides which view each field holds;
   * swapped arguments still compile.
   */
  public ThreeFieldsBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button,
      @NonNull EditableFieldComponent firstField, @NonNull EditableFieldComponent secondField,
      @NonNull EditableFieldComponent thirdField, @NonNull MaterialCheckBox checkBox) {
    this.rootView = rootView;
    this.button = button;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeFieldsBinding bind(@NonNull View root) {
    // Mapping: continueButton to button, lastNameView to firstField, firstNameView to secondField,
    // middleNameView to thirdField, noMiddleNameCheckBox to checkBox; the root must be a
    // CoordinatorLayout.
    return new ThreeFieldsBinding((CoordinatorLayout) root,
        root.findViewById(R.id.continueButton), root.findViewById(R.id.lastNameView),
        root.findViewById(R.id.firstNameView), root.findViewById(R.id.middleNameView),
        root.findViewById(R.id.noMiddleNameCheckBox));
  }
}
