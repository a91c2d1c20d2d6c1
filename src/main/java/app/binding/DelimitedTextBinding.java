/*
 * Inflates a layout and keeps its FrameLayout root, a delimiter component and a text view. inflate
 * is the only factory, and it never attaches the result to the parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;
import com.cyrafen.unistream.R;

/**
 * Text with a delimiter under a FrameLayout root.
 */
public final class DelimitedTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final MaterialTextView textView;

  public DelimitedTextBinding(@NonNull FrameLayout rootView,
      @NonNull DelimiterComponent delimiter, @NonNull MaterialTextView textView) {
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
  public static DelimitedTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // The parent provides layout params only, and the cast needs the layout's top view to be a
    // FrameLayout.
    FrameLayout root = (FrameLayout) inflater.inflate(R.layout.item_main_line_action, parent, false);
    // Both children are looked up under the root and passed in constructor order, delimiter first.
    return new DelimitedTextBinding(root, root.findViewById(R.id.delimiter), root.findViewById(R.id.textView));
  }
}
