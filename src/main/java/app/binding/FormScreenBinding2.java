/*
 * Binds the fragment_sbp_operation_status layout to six typed views under a CoordinatorLayout
 * root: four labeled text components, a button and a message view. Creation flows from inflate to
 * bind to the constructor. bind does the id lookups and the constructor only assigns, so a change
 * to the layout's ids or root type must be matched in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;

public final class FormScreenBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LabeledTextComponent firstField;

  @NonNull
  public final LabeledTextComponent secondField;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LabeledTextComponent thirdField;

  @NonNull
  public final LabeledTextComponent fourthField;

  @NonNull
  public final TextView messageView;

  /**
   * The button sits between the second and third labeled fields in the parameter list, so bind
   * must pass its arguments in exactly this sequence.
   */
  public FormScreenBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull LabeledTextComponent firstField, @NonNull LabeledTextComponent secondField,
      @NonNull MaterialButton button, @NonNull LabeledTextComponent thirdField,
      @NonNull LabeledTextComponent fourthField, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.firstField = firstField;
    this.secondField = secondField;
    this.button = button;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CoordinatorLayout itself, which bind casts;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sbp_operation_status, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding2 bind(@NonNull View root) {
    return new FormScreenBinding2((CoordinatorLayout) root, root.findViewById(R.id.firstField),
        root.findViewById(R.id.secondField), root.findViewById(R.id.button),
        root.findViewById(R.id.thirdField), root.findViewById(R.id.fourthField),
        root.findViewById(R.id.messageView));
  }
}
