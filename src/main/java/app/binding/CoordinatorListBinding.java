/*
 * Pairs a CoordinatorLayout root with one RecyclerView. Callers build it through the constructor,
 * and getRoot returns the coordinator, not the list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  public CoordinatorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
