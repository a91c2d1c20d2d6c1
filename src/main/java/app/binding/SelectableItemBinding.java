/*
 * Inflates the item_selectable layout and checks that its delimiter, image and text views all
 * exist before creating the binding. Each lookup assigns id first, so when one returns null the
 * break leaves the labeled block with that id set. The lines after the block turn it into a
 * resource name for a NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

public final class SelectableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView textView;

  public SelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DelimiterComponent delimiter, @NonNull AppCompatImageView iconView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Never attaches to parent. parent may be null and is passed to the inflater only for layout
   * parameters.
   */
  @NonNull
  public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_selectable, parent, false);
    int id;
    missingId: {
      id = R.id.delimiterView;
      DelimiterComponent delimiter = ViewBindings.findChildViewById(root, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.itemView;
      TextView textView = ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root is cast to ConstraintLayout.
      return new SelectableItemBinding((ConstraintLayout) root, delimiter, iconView, textView);
    }
    // For example, if imageView is missing, id holds R.id.imageView and the message ends with that
    // id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
