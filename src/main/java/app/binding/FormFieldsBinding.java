/*
 * Binds the fragment_transfer_phone_confirmation layout to a coordinator root, a button, a plain
 * text view and five labeled text components. inflate creates the tree and bind fills each field
 * by id. The field names differ from the ids they are bound to, so the lookups in bind decide
 * which view each field refers to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;
import androidx.viewbinding.ViewBinding;

public final class FormFieldsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LabeledTextComponent categories;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LabeledTextComponent titleField;

  @NonNull
  public final TextView editableFieldOne;

  @NonNull
  public final LabeledTextComponent checkBoxOne;

  @NonNull
  public final LabeledTextComponent editableFieldTwo;

  @NonNull
  public final LabeledTextComponent editableFieldThree;

  public FormFieldsBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull LabeledTextComponent categories, @NonNull MaterialButton submitButton,
      @NonNull LabeledTextComponent titleField, @NonNull TextView editableFieldOne,
      @NonNull LabeledTextComponent checkBoxOne, @NonNull LabeledTextComponent editableFieldTwo,
      @NonNull LabeledTextComponent editableFieldThree) {
    this.rootLayout = rootLayout;
    this.categories = categories;
    this.submitButton = submitButton;
    this.titleField = titleField;
    this.editableFieldOne = editableFieldOne;
    this.checkBoxOne = checkBoxOne;
    this.editableFieldTwo = editableFieldTwo;
    this.editableFieldThree = editableFieldThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_phone_confirmation, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FormFieldsBinding bind(@NonNull View root) {
    // Field to id: categories is recipientPhoneNumberView, submitButton confirmButton, titleField
    // recipientView, editableFieldOne rateView, checkBoxOne recipientBankView, editableFieldTwo
    // amountView and editableFieldThree feeView. editableFieldOne is the only TextView among the
    // labeled components. A type mismatch in these positions compiles but fails with
    // ClassCastException when bind runs.
    return new FormFieldsBinding((CoordinatorLayout) root,
        root.findViewById(R.id.recipientPhoneNumberView),
        root.findViewById(R.id.confirmButton), root.findViewById(R.id.recipientView),
        root.findViewById(R.id.rateView), root.findViewById(R.id.recipientBankView),
        root.findViewById(R.id.amountView), root.findViewById(R.id.feeView));
  }
}
