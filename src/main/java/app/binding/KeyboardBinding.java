/*
 * Binds a RelativeLayout screen that holds a keyboard component and a linear container. inflate
 * builds R.layout.fragment_sign_in and attaches it only on request, then bind casts the root and
 * finds the two children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.KeyboardComponent;

import androidx.viewbinding.ViewBinding;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final KeyboardComponent keyboardControl;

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

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps adding the view under the control of attachToParent; with true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View root) {
    // keyboardView becomes keyboardControl and pinView becomes actionContainer; findViewById is
    // generic, so the container must really be a LinearLayout or the call throws
    // ClassCastException.
    return new KeyboardBinding((RelativeLayout) root, root.findViewById(R.id.keyboardView),
        root.findViewById(R.id.pinView));
  }
}
