/*
 * Groups a CoordinatorLayout root with a title text, a toolbar, a recycler list, a swipe refresh
 * layout and an action card. Instances come only from the public constructor, using views the
 * caller has already located.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrafen.unistream.presentation.custom.ActionCardComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniToolbar;

import androidx.viewbinding.ViewBinding;

public final class SwipeRefreshBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ActionCardComponent actionCard;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final UniToolbar toolbar;

  /**
   * Argument order is title, toolbar, list, refresh layout, action card, which differs from the
   * field order.
   */
  public SwipeRefreshBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView titleView, @NonNull UniToolbar toolbar, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ActionCardComponent actionCard) {
    this.rootView = rootView;
    this.actionCard = actionCard;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
