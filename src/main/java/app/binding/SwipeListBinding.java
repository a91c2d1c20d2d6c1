/*
 * Holds a CoordinatorLayout root with an app bar, a list and a swipe-refresh container for one
 * screen. The constructor stores the views it receives with no lookup, and getRoot returns the
 * root, so whoever builds it must find the views first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

public final class SwipeListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public SwipeListBinding(@NonNull CoordinatorLayout rootView, @NonNull UniAppBar appBar,
      @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
