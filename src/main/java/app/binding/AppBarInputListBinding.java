package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

/**
 * Holds the root and child views of one layout, so callers reach them without repeating view
 * lookups.
 */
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

  /**
   * Returns the ConstraintLayout root as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
