package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import s1.a_2;

public final class RecyclerScreenBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView precedes addButton in the arguments, the reverse of the field order.
   */
  public RecyclerScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton addButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.addButton = addButton;
  }

  /**
   * Returns the CoordinatorLayout root passed in.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
