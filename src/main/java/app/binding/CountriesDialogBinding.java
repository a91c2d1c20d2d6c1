/*
 * Inflates the dialog_countries layout and checks that the app bar, the list and the empty-state
 * text exist before building the binding. Lookups run in a fixed order inside a labeled block. The
 * first absent view breaks out, and the code after the block reports that view's resource name in
 * a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

public final class CountriesDialogBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyView;

  /**
   * Parameter order (emptyView, rootView, listView, appBar) differs from the field order, so
   * callers must pass arguments by this signature.
   */
  public CountriesDialogBinding(@NonNull TextView emptyView, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView listView, @NonNull UniAppBar appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.dialog_countries, parent, false);
    // Tracks the id of the lookup in progress. After a break it still holds the missing one: for
    // example, if countriesView is absent, the message names that id.
    int id;
    missingId: {
      id = R.id.countriesToolbar;
      UniAppBar appBar = ViewBindings.findChildViewById(root, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.countriesView;
      RecyclerView listView = ViewBindings.findChildViewById(root, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      return new CountriesDialogBinding((TextView) emptyView, (CoordinatorLayout) root, listView,
        appBar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
