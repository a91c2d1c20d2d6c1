package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

/**
 * Text with a delimiter under a FrameLayout root. Unlike LocaleItemBinding it has no inflate
 * method, so callers supply views already found.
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
}
