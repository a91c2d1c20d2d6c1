package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent;
import androidx.viewbinding.ViewBinding;

/**
 * Final references to a large layout, all assigned in the constructor and never replaced.
 */
public final class DetailFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CategoriesComponent categories;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditableFieldComponent editableFieldOne;

  @NonNull
  public final AppCompatCheckBox checkBoxOne;

  @NonNull
  public final EditableFieldComponent editableFieldTwo;

  @NonNull
  public final EditableFieldComponent editableFieldThree;

  @NonNull
  public final MaterialCheckBox checkBoxTwo;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final AppCompatCheckBox checkBoxThree;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final EditableFieldComponent editableFieldFour;

  @NonNull
  public final SelectableFieldComponent selectableField;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments bind by position. The four EditableFieldComponent and three LinearLayout slots share
   * types, so a swap compiles silently. MaterialCheckBox extends AppCompatCheckBox and
   * MaterialTextView extends TextView, so those also fit each other's slots. Keep this order in
   * step with the call site.
   */
  public DetailFormBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CategoriesComponent categories, @NonNull MaterialButton submitButton,
      @NonNull TextView titleText, @NonNull EditableFieldComponent editableFieldOne,
      @NonNull AppCompatCheckBox checkBoxOne, @NonNull EditableFieldComponent editableFieldTwo,
      @NonNull EditableFieldComponent editableFieldThree, @NonNull MaterialCheckBox checkBoxTwo,
      @NonNull LinearLayout layoutOne, @NonNull AppCompatCheckBox checkBoxThree,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull TextInputEditText inputField, @NonNull EditableFieldComponent editableFieldFour,
      @NonNull SelectableFieldComponent selectableField, @NonNull MaterialTextView captionText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.categories = categories;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.editableFieldOne = editableFieldOne;
    this.checkBoxOne = checkBoxOne;
    this.editableFieldTwo = editableFieldTwo;
    this.editableFieldThree = editableFieldThree;
    // checkBoxTwo is a MaterialCheckBox, while checkBoxOne and checkBoxThree are
    // AppCompatCheckBox.
    this.checkBoxTwo = checkBoxTwo;
    this.layoutOne = layoutOne;
    this.checkBoxThree = checkBoxThree;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.inputField = inputField;
    this.editableFieldFour = editableFieldFour;
    this.selectableField = selectableField;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
