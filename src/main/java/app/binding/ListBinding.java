/*
 * Holds a coordinator root, a title and a RecyclerView as final fields. There is no inflate or
 * bind, so it is built only through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The title comes before the root in the parameter list, unlike the field order, so callers pass
   * titleText, rootLayout, recyclerList.
   */
  public ListBinding(@NonNull TextView titleText, @NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView recyclerList) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
