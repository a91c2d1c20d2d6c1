/*
 * Inflates the component_selectable_field layout into a parent and checks that each required child
 * view exists before building the binding. Lookups run in a fixed order, and the first missing
 * view stops the sequence and produces an exception naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectableFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public SelectableFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent has no nullable marker and is always used in addView, so it must be non-null.
   */
  @NonNull
  public static SelectableFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.component_selectable_field, parent, false);
    // The root is added to parent before any lookup, so if a required view is missing the root
    // stays attached when the exception is thrown.
    parent.addView(root);
    // id records the view currently being looked up, so after a break it names the first missing
    // one.
    int id;
    // Every break leaves this block and reaches the throw below; only the return inside it skips
    // that.
    missingId: {
      // errorView must be present in the layout, though the binding does not keep it
      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(root, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      // Example: if errorView exists but titleView does not, id becomes R.id.titleView, the break
      // jumps out, and the message names the titleView resource.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(root, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(root, R.id.valueView);
      if (valueView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a
      // ConstraintLayout for the cast.
      return new SelectableFieldBinding((ConstraintLayout) root, titleView, valueView);
    }
    // getResourceName turns the integer ID into its resource name so the message is readable.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
