/*
 * Binds a CoordinatorLayout list screen with a title view and a RecyclerView. inflate builds
 * R.layout.fragment_notification_list and passes the root to bind. bind casts the root and finds
 * the two children.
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

import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * titleText comes before rootView in the parameter list, unlike the other bindings, so callers
   * must not assume the root is the first argument.
   */
  public ListScreenBinding(@NonNull TextView titleText, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View root) {
    // emptyView becomes titleText and notificationsView recyclerView; the root is cast to
    // CoordinatorLayout as the second argument, to match the constructor.
    return new ListScreenBinding(root.findViewById(R.id.emptyView), (CoordinatorLayout) root,
        root.findViewById(R.id.notificationsView));
  }
}
