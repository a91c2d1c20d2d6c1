/*
 * Gives typed access to the views of the dialog_dadata_input layout: an app bar, a text input, a
 * button and a list under a ConstraintLayout root. Callers either inflate the layout here or pass
 * an already inflated root to bind. Both routes end in the constructor, which only stores the
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

public final class AppBarInputListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView list;

  public AppBarInputListBinding(@NonNull ConstraintLayout rootView, @NonNull UniAppBar appBar,
      @NonNull TextInputEditText input, @NonNull MaterialButton button,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.input = input;
    this.button = button;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarInputListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // then added on the next line only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_dadata_input, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AppBarInputListBinding bind(@NonNull View root) {
    // The root must be a ConstraintLayout or the cast throws. Each findViewById result is stored
    // as is, null when no view carries that id.
    return new AppBarInputListBinding((ConstraintLayout) root, root.findViewById(R.id.appBar),
        root.findViewById(R.id.input), root.findViewById(R.id.button),
        root.findViewById(R.id.list));
  }
}
