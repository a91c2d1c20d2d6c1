/*
 * Binds a RelativeLayout screen with a keyboard component, a text view and two linear containers.
 * inflate builds R.layout.fragment_create_pin and hands the root to bind. bind casts the root and
 * finds four children in constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.KeyboardComponent;

import androidx.viewbinding.ViewBinding;

public final class KeyboardPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final KeyboardComponent keyboardControl;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final LinearLayout rightContainer;

  public KeyboardPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull KeyboardComponent keyboardControl, @NonNull LinearLayout leftContainer,
      @NonNull TextView resendTextView, @NonNull LinearLayout rightContainer) {
    this.rootView = rootView;
    this.keyboardControl = keyboardControl;
    this.leftContainer = leftContainer;
    this.resendTextView = resendTextView;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching waits for the next line and takes
    // place only when attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static KeyboardPanelBinding bind(@NonNull View root) {
    // keyboardView becomes keyboardControl, pinView leftContainer, repeatPinTitleView
    // resendTextView and repeatPinView rightContainer. The two containers share a type, so
    // swapping them compiles and binds each field to the other view.
    return new KeyboardPanelBinding((RelativeLayout) root, root.findViewById(R.id.keyboardView),
        root.findViewById(R.id.pinView), root.findViewById(R.id.repeatPinTitleView),
        root.findViewById(R.id.repeatPinView));
  }
}
