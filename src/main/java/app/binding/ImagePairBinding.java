/*
 * Binds the item_payment_type layout, a RelativeLayout root with two image views and a title, to
 * final fields. inflate builds the item, and bind finds each child by an id that matches its field
 * name. getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final TextView titleText;

  public ImagePairBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent sets the root's layout params, but the view is added only by the next line
    // and only when attachToParent is true. That case then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View root) {
    return new ImagePairBinding((RelativeLayout) root, root.findViewById(R.id.iconOne),
        root.findViewById(R.id.iconTwo), root.findViewById(R.id.titleText));
  }
}
