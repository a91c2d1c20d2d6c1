/*
 * Holds typed references to the fragment_identification form: an app bar, a date field, a
 * selectable field, two editable fields, a checkbox, a colored message and a button under a
 * CoordinatorLayout root. inflate builds the tree unattached and optionally adds it to the parent,
 * then bind finds each child by layout ID and passes them to the constructor. Layout IDs and field
 * names differ, so the mapping in bind is the reference for which view each field holds.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import com.cyrafen.unistream.presentation.custom.fields.DateFieldComponent;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent;

import androidx.viewbinding.ViewBinding;

public final class FieldsFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ColorMessageComponent colorMessage;

  @NonNull
  public final DateFieldComponent dateField;

  /**
   * Filled from the layout view seriesView.
   */
  @NonNull
  public final EditableFieldComponent firstEditField;

  @NonNull
  public final SelectableFieldComponent selectableField;

  /**
   * Filled from the layout view numberView.
   */
  @NonNull
  public final EditableFieldComponent secondEditField;

  /**
   * Nine parameters in an order unlike the field order; firstEditField and secondEditField share a
   * type, so exchanging those two arguments compiles yet binds the wrong views.
   */
  public FieldsFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DateFieldComponent dateField, @NonNull MaterialCheckBox checkBox,
      @NonNull SelectableFieldComponent selectableField,
      @NonNull ColorMessageComponent colorMessage, @NonNull MaterialButton button,
      @NonNull EditableFieldComponent firstEditField, @NonNull UniAppBar appBar,
      @NonNull EditableFieldComponent secondEditField) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.checkBox = checkBox;
    this.colorMessage = colorMessage;
    this.dateField = dateField;
    this.firstEditField = firstEditField;
    this.selectableField = selectableField;
    this.secondEditField = secondEditField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the CoordinatorLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_identification, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FieldsFormBinding bind(@NonNull View root) {
    // Mapping: birthDateView to dateField, conditionsCheckBox to checkBox, documentTypeView to
    // selectableField, messageView to colorMessage, nextButton to button, seriesView to
    // firstEditField, sbpIdentificationToolbar to appBar, numberView to secondEditField.
    return new FieldsFormBinding((CoordinatorLayout) root,
        root.findViewById(R.id.birthDateView), root.findViewById(R.id.conditionsCheckBox),
        root.findViewById(R.id.documentTypeView), root.findViewById(R.id.messageView),
        root.findViewById(R.id.nextButton), root.findViewById(R.id.seriesView),
        root.findViewById(R.id.sbpIdentificationToolbar),
        root.findViewById(R.id.numberView));
  }
}
