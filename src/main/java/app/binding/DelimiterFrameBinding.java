package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

/**
 * FrameLayout root holding one DelimiterComponent and one TextView.
 */
public final class DelimiterFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final TextView textView;

  /**
   * Parameters have distinct types, so wrong order is caught by the compiler.
   */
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
}
