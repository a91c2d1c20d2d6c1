/*
 * Wraps a ConstraintLayout root with no child references; bind only casts the given view, so any
 * other view type throws ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyStateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View root) {
    return new EmptyStateBinding((ConstraintLayout) root);
  }
}
