/*
 * Binds a RelativeLayout screen whose fields include a nested binding as well as plain views.
 * inflate builds R.layout.fragment_confirm_sign_up and attaches it only on request. bind finds the
 * children, wraps one of them with ResendCodeBinding.bind, and passes everything to the
 * constructor.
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

public final class KeyboardScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * A nested binding rather than a view, built by ResendCodeBinding.bind on the view with id
   * nextResendCodeLayout inside bind below.
   */
  @NonNull
  public final ResendCodeBinding keyboardContainer;

  @NonNull
  public final KeyboardComponent keyboardView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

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

  @NonNull
  public static KeyboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_sign_up, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static KeyboardScreenBinding bind(@NonNull View root) {
    // codeView becomes contentRoot, keyboardView keyboardView, the nested binding of
    // nextResendCodeLayout keyboardContainer, resendCodeView subtitleText and phoneView titleText.
    // The nested bind runs while the arguments are evaluated, so it runs before this constructor
    // is called.
    return new KeyboardScreenBinding((RelativeLayout) root, root.findViewById(R.id.codeView),
        root.findViewById(R.id.keyboardView),
        ResendCodeBinding.bind(root.findViewById(R.id.nextResendCodeLayout)),
        root.findViewById(R.id.resendCodeView), root.findViewById(R.id.phoneView));
  }
}
