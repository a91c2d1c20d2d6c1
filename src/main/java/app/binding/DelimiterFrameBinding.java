/*
 * Binds the item_suggestion layout, a FrameLayout holding a delimiter component and a text view.
 * inflate produces the tree and passes its root to bind, which looks both children up by id and
 * constructs the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

public final class DelimiterFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final TextView textView;

  public DelimiterFrameBinding(@NonNull FrameLayout rootView,
      @NonNull DelimiterComponent delimiter, @NonNull TextView textView) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DelimiterFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent. Attachment happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static DelimiterFrameBinding bind(@NonNull View root) {
    // The cast assumes item_suggestion's root is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new DelimiterFrameBinding((FrameLayout) root, root.findViewById(R.id.delimiter),
        root.findViewById(R.id.textView));
  }
}
