/*
 * Holds typed references to the item_notification layout: a title, an image and a subtitle under a
 * ConstraintLayout root. inflate creates the item unattached, adds it to the parent when asked,
 * and calls bind, which finds each child by an ID named like its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class TextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The title comes first, then the image, then the subtitle; both TextView parameters share a
   * type, so swapping them compiles.
   */
  public TextImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull AppCompatImageView image, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.image = image;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's root for bind's cast.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View root) {
    // The root must be a ConstraintLayout, or the cast throws.
    return new TextImageBinding((ConstraintLayout) root, root.findViewById(R.id.titleView),
        root.findViewById(R.id.image), root.findViewById(R.id.subtitleView));
  }
}
