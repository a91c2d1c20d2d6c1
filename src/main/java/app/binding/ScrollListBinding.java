/*
 * Binds fragment_main, whose tree combines a swipe-to-refresh container, a nested scroll view,
 * five RecyclerViews, an app bar and three nested bindings for the empty state, a panel and a
 * header. Only inflate builds it: it inflates the layout, optionally attaches it, resolves every
 * child by id and passes the results straight to the constructor. The view stored as root comes
 * from the swipeRefresh id lookup rather than from the inflated view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

public final class ScrollListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final PanelBinding panel;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Holds the same reference as rootView, because inflate passes one lookup result for both.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView bottomList;

  public ScrollListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView thirdList,
      @NonNull RecyclerView fourthList, @NonNull LinearLayout container,
      @NonNull UniAppBar appBar, @NonNull PanelBinding panel, @NonNull HeaderBinding header,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout footer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView bottomList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.emptyState = emptyState;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.container = container;
    this.appBar = appBar;
    this.panel = panel;
    this.header = header;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.footer = footer;
    this.swipeRefresh = swipeRefresh;
    this.bottomList = bottomList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Unlike the other inflate methods in these bindings, this one accepts a null parent even when
    // attachToParent is true; the view is simply left unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // findViewById also matches the view it is called on. This returns the inflated root when that
    // root carries the swipeRefresh id, and otherwise a descendant or null.
    SwipeRefreshLayout swipeRefresh = root.findViewById(R.id.swipeRefresh);
    // Nested bindings are built from their container views: EmptyStateBinding through its bind
    // method, and PanelBinding and HeaderBinding through their constructors.
    return new ScrollListBinding(swipeRefresh, root.findViewById(R.id.firstList),
        root.findViewById(R.id.secondList), EmptyStateBinding.bind(root.findViewById(R.id.emptyState)),
        root.findViewById(R.id.thirdList), root.findViewById(R.id.fourthList),
        root.findViewById(R.id.container), root.findViewById(R.id.appBar),
        new PanelBinding(root.findViewById(R.id.panel)), new HeaderBinding(root.findViewById(R.id.header)),
        root.findViewById(R.id.scrollView), root.findViewById(R.id.imageView),
        root.findViewById(R.id.footer), swipeRefresh, root.findViewById(R.id.bottomList));
  }
}
