/*
 * Binds the item_select layout: a ConstraintLayout root with a delimiter component, an icon and a
 * text view. inflate creates the tree, bind resolves the three children with findViewById, and the
 * constructor keeps them; getRoot returns the root for the caller to show or attach.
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
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

public final class DelimiterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView textView;

  public DelimiterItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DelimiterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, because the following line calls
    // addView on parent.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static DelimiterItemBinding bind(@NonNull View root) {
    // The children are looked up with plain findViewById, unlike SelectableItemBinding.inflate,
    // which checks each result and throws on an absent one.
    return new DelimiterItemBinding((ConstraintLayout) root, root.findViewById(R.id.delimiter),
        root.findViewById(R.id.iconView), root.findViewById(R.id.textView));
  }
}
