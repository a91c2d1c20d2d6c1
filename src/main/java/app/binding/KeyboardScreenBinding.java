package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.presentation.custom.KeyboardComponent;

import s1.a_2;

/**
 * Binding for a screen with a KeyboardComponent, a title and a subtitle inside a RelativeLayout
 * root.
 */
public final class KeyboardScreenBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * This field holds a nested binding, not a view. Reach its views through that object.
   */
  @NonNull
  public final ResendCodeBinding keyboardContainer;

  @NonNull
  public final KeyboardComponent keyboardView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * keyboardView comes before keyboardContainer here, although the fields are declared the other
   * way round.
   */
  public KeyboardScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull KeyboardComponent keyboardView,
      @NonNull ResendCodeBinding keyboardContainer, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.keyboardView = keyboardView;
    this.keyboardContainer = keyboardContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
