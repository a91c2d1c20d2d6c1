/*
 * Wraps a FrameLayout root and the LinearLayout content inside it, and is built only through the
 * constructor. getRoot yields the frame, not the inner content.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLinearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  public FrameLinearBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
