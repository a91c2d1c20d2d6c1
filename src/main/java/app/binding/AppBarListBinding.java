/*
 * Holds typed references to the fragment_transfer_country layout, rooted in a CoordinatorLayout,
 * with a recycler list, title and subtitle texts and an app bar. inflate creates the tree
 * unattached, optionally adds it to the parent, and delegates to bind, which finds each child by
 * an ID named like its field and passes them to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

import androidx.viewbinding.ViewBinding;

public final class AppBarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final UniAppBar appBar;

  public AppBarListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull UniAppBar appBar) {
    this.rootView = rootView;
    this.list = list;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated CoordinatorLayout itself, which bind
    // requires for its cast.
    View root = inflater.inflate(R.layout.fragment_transfer_country, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AppBarListBinding bind(@NonNull View root) {
    // The root must be a CoordinatorLayout; a root of another type makes the cast throw
    // ClassCastException.
    return new AppBarListBinding((CoordinatorLayout) root, root.findViewById(R.id.list),
        root.findViewById(R.id.titleView), root.findViewById(R.id.subtitleView),
        root.findViewById(R.id.appBar));
  }
}
