/*
 * Holds a ConstraintLayout root and the MaterialButton inside it. With no inflate or bind here,
 * instances come only from direct constructor calls, and getRoot hands back the stored root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  public ButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
