/*
 * Maps an already inflated CoordinatorLayout tree onto a toolbar, a list, an empty-state text, a
 * card and a refresh layout. There is no inflate method, so the caller inflates the layout and
 * passes the root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.card.MaterialCardView;
import com.cyrafen.unistream.presentation.custom.app_bar.UniToolbar;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final UniToolbar toolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The refresh layout is a child looked up by id, not the root; the root stays the coordinator.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ToolbarListBinding(@NonNull CoordinatorLayout rootView, @NonNull UniToolbar toolbar,
      @NonNull RecyclerView list, @NonNull TextView emptyView,
      @NonNull MaterialCardView cardView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.list = list;
    this.emptyView = emptyView;
    this.cardView = cardView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root must be a CoordinatorLayout or the cast throws ClassCastException. Each of the five
   * lookups searches the tree from that root down and stores whatever it returns, null included.
   */
  @NonNull
  public static ToolbarListBinding bind(@NonNull View root) {
    return new ToolbarListBinding((CoordinatorLayout) root, root.findViewById(R.id.toolbar),
        root.findViewById(R.id.list), root.findViewById(R.id.emptyView),
        root.findViewById(R.id.cardView), root.findViewById(R.id.refreshLayout));
  }
}
