/*
 * Binds a CoordinatorLayout screen with a RecyclerView and a button. inflate builds
 * R.layout.fragment_sbp_select_available_banks and attaches it only when asked. bind casts the
 * root and finds the two children by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton addButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only here; when attachToParent is true it must be non-null for
    // the addView on the next line.
    View root = inflater.inflate(R.layout.fragment_sbp_select_available_banks, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View root) {
    // banksView becomes recyclerView and nextButton addButton; a root that is not a
    // CoordinatorLayout throws ClassCastException before any lookup runs.
    return new RecyclerScreenBinding((CoordinatorLayout) root,
        root.findViewById(R.id.banksView), root.findViewById(R.id.nextButton));
  }
}
