/*
 * Binds the dialog_text_input layout, a constraint root with a label, a text input, a button and
 * an app bar, to final fields. inflate creates the tree without attaching it, and bind performs
 * every lookup once, so later reads are plain field accesses.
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
import com.google.android.material.textfield.TextInputEditText;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import androidx.viewbinding.ViewBinding;

public final class AppBarInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final UniAppBar appBar;

  public AppBarInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelText,
      @NonNull TextInputEditText inputField, @NonNull MaterialButton actionButton,
      @NonNull UniAppBar appBar) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.inputField = inputField;
    this.actionButton = actionButton;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppBarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_input, parent, false);
    // A null parent with attachToParent true throws a NullPointerException on this line.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AppBarInputBinding bind(@NonNull View root) {
    // Field to id: labelText is errorView, inputField inputView, actionButton readyButton and
    // appBar textInputToolbar. Arguments follow the constructor order, so a renamed id or a
    // reordered parameter must be changed here too.
    return new AppBarInputBinding((ConstraintLayout) root, root.findViewById(R.id.errorView),
        root.findViewById(R.id.inputView), root.findViewById(R.id.readyButton),
        root.findViewById(R.id.textInputToolbar));
  }
}
