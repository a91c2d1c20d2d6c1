/*
 * Holds typed references to the fragment_sbp_antifraud_confirmation layout, rooted in a
 * RelativeLayout, with a linear container, a button, a keyboard component and a text view. inflate
 * creates the tree unattached, adds it to the parent if requested, then bind finds each child by a
 * layout ID that differs from its field name.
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
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.KeyboardComponent;

import androidx.viewbinding.ViewBinding;

public final class KeyboardBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Filled from the layout view codeView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final KeyboardComponent keyboard;

  @NonNull
  public final TextView messageView;

  /**
   * The container comes before the button here, the reverse of the field order.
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

  @NonNull
  public static KeyboardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_sbp_antifraud_confirmation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding2 bind(@NonNull View root) {
    // Mapping: codeView to container, confirmButton to button, keyboardView to keyboard, phoneView
    // to messageView; the root must be a RelativeLayout.
    return new KeyboardBinding2((RelativeLayout) root, root.findViewById(R.id.codeView),
        root.findViewById(R.id.confirmButton), root.findViewById(R.id.keyboardView),
        root.findViewById(R.id.phoneView));
  }
}
