package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.presentation.custom.KeyboardComponent;

import s1.a_2;

/**
 * Binding for a RelativeLayout holding a KeyboardComponent and an action container.
 */
public final class KeyboardBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final KeyboardComponent keyboardControl;

  /**
   * keyboardControl precedes actionContainer, the reverse of the field order.
   */
  public KeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull KeyboardComponent keyboardControl, @NonNull LinearLayout actionContainer) {
    this.rootView = rootView;
    this.keyboardControl = keyboardControl;
    this.actionContainer = actionContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
