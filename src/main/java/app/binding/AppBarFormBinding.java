/*
 * Binds the dialog_card_number_input layout: a constraint root holding an app bar, a text input,
 * an image button, a text view and a button. inflate produces the tree, and bind maps layout ids
 * onto field names that differ from them. getRoot returns the constraint root for the dialog to
 * show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import androidx.viewbinding.ViewBinding;

public final class AppBarFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialButton actionButton;

  public AppBarFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull UniAppBar appBar,
      @NonNull TextInputEditText inputField, @NonNull AppCompatImageButton backButton,
      @NonNull TextView labelText, @NonNull MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.inputField = inputField;
    this.backButton = backButton;
    this.labelText = labelText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppBarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_number_input, parent, false);
    // addView runs only when asked, and then parent must not be null.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AppBarFormBinding bind(@NonNull View root) {
    // Field to id: appBar is cardNumberInputToolbar, inputField cardNumberView, backButton
    // cardScanButton, labelText errorView and actionButton readyButton. The arguments must follow
    // the constructor parameters, and the root must be a ConstraintLayout for the cast to pass.
    return new AppBarFormBinding((ConstraintLayout) root,
        root.findViewById(R.id.cardNumberInputToolbar),
        root.findViewById(R.id.cardNumberView), root.findViewById(R.id.cardScanButton),
        root.findViewById(R.id.errorView), root.findViewById(R.id.readyButton));
  }
}
