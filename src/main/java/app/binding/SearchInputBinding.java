package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * inputField is a TextInputEditText, and listView is a separate RecyclerView under the same
 * ConstraintLayout root.
 */
public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * Parameters differ in type, so a swapped call fails to compile.
   */
  public SearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull TextInputEditText inputField) {
    this.rootView = rootView;
    this.listView = listView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
