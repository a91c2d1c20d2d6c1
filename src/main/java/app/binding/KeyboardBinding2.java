package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.KeyboardComponent;

import s1.a_2;

public final class KeyboardBinding2 implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final KeyboardComponent keyboard;

  @NonNull
  public final TextView messageView;

  /**
   * container comes before button in the parameters but after it in the fields. Call sites must
   * follow the parameter order, not the declarations.
   */
  public KeyboardBinding2(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull MaterialButton button, @NonNull KeyboardComponent keyboard,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.keyboard = keyboard;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
