package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binds a ConstraintLayout root to a RecyclerView and a MaterialButton.
 */
public final class ListButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton button;

  /**
   * The list comes before the button in the argument order.
   */
  public ListButtonBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.list = list;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
