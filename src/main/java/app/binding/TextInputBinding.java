/*
 * Holds typed references to the dialog_sort_code_input layout: a button, a text input field and an
 * app bar under a ConstraintLayout root. inflate builds the tree unattached and optionally adds it
 * to the parent, then bind looks up each child by a layout ID that differs from its field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

import androidx.viewbinding.ViewBinding;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * Order is button, input field, app bar, unlike the field order where the app bar precedes the
   * input field.
   */
  public TextInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull TextInputEditText inputField, @NonNull UniAppBar appBar) {
    this.rootView = rootView;
    this.button = button;
    this.appBar = appBar;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog's own root for bind.
    View root = inflater.inflate(R.layout.dialog_sort_code_input, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View root) {
    // Mapping: readyButton to button, sortCodeView to inputField, sortCodeInputToolbar to appBar.
    return new TextInputBinding((ConstraintLayout) root, root.findViewById(R.id.readyButton),
        root.findViewById(R.id.sortCodeView), root.findViewById(R.id.sortCodeInputToolbar));
  }
}
