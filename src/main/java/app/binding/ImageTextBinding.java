/*
 * Holds typed references to the fragment_sbp_default_bank_assign_result layout: an image button,
 * an image view, and title and value texts under a ConstraintLayout root. inflate builds the tree
 * unattached and adds it to the parent on request, then bind finds each child by an ID matching
 * its field name and passes them to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton iconButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * The two trailing TextView parameters share a type, so passing title and value in the wrong
   * order compiles but swaps them.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton iconButton, @NonNull AppCompatImageView iconView,
      @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root comes back directly for bind.
    View root = inflater.inflate(R.layout.fragment_sbp_default_bank_assign_result, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View root) {
    // The root must be a ConstraintLayout for the cast.
    return new ImageTextBinding((ConstraintLayout) root, root.findViewById(R.id.iconButton),
        root.findViewById(R.id.iconView), root.findViewById(R.id.titleView),
        root.findViewById(R.id.valueView));
  }
}
