/*
 * Binds the fragment_transfer_recipient layout to typed final fields. The coordinator root holds a
 * categories component, four editable field components and a selectable field component. It also
 * holds three check boxes, three linear layouts, a text input and three text views. inflate builds
 * the tree, and bind resolves all seventeen children by id in constructor order. getRoot returns
 * the root, and getPhoneNumberView exposes the same input object as inputField. The field names do
 * not follow the layout ids, so the bind call is where each field's meaning is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;
import com.cyrafen.unistream.presentation.custom.fields.SelectableFieldComponent;
import androidx.viewbinding.ViewBinding;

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
   * With this many neighbours of the same type, a swap among them compiles and runs while binding
   * the wrong view. Examples are the four EditableFieldComponents and the adjacent layoutTwo and
   * layoutThree. The argument order in bind must be checked against this list by hand.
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

  /** The phone input, under the name the recipient screen's country listener uses. */
  @NonNull
  public TextInputEditText getPhoneNumberView() {
    // Returns the same reference as the public inputField, not a new view. Text set through either
    // name appears in the one field bound to phoneNumberView.
    return inputField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transfer_recipient, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View root) {
    // Field to id: categories is categoriesView, submitButton continueButton, titleText titleView,
    // editableFieldOne lastNameView and checkBoxOne forPersonalUseConditionTwoView. Next come
    // editableFieldTwo firstNameView, editableFieldThree middleNameView, checkBoxTwo
    // noMiddleNameCheckBox, layoutOne noMiddleNameLayout and checkBoxThree
    // notRelatedToBusinessConditionView. Then layoutTwo phoneCommentLayout, layoutThree
    // phoneLayout, inputField phoneNumberView and editableFieldFour sepaCompanyNameView. Last are
    // selectableField sepaPurposeView, captionText sepaUrNameUploadFileView and footerText
    // countryCodeView.
    return new DetailFormBinding((CoordinatorLayout) root,
        root.findViewById(R.id.categoriesView), root.findViewById(R.id.continueButton),
        root.findViewById(R.id.titleView), root.findViewById(R.id.lastNameView),
        root.findViewById(R.id.forPersonalUseConditionTwoView),
        root.findViewById(R.id.firstNameView), root.findViewById(R.id.middleNameView),
        root.findViewById(R.id.noMiddleNameCheckBox),
        root.findViewById(R.id.noMiddleNameLayout),
        root.findViewById(R.id.notRelatedToBusinessConditionView),
        root.findViewById(R.id.phoneCommentLayout), root.findViewById(R.id.phoneLayout),
        root.findViewById(R.id.phoneNumberView),
        root.findViewById(R.id.sepaCompanyNameView),
        root.findViewById(R.id.sepaPurposeView),
        root.findViewById(R.id.sepaUrNameUploadFileView),
        root.findViewById(R.id.countryCodeView));
  }
}
