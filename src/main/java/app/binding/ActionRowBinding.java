/*
 * Binds the fragment_biometric layout. inflate creates it, bind casts the root to ConstraintLayout
 * and finds a button and a text view by id, and the constructor stores the three references for
 * the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageView;

  public ActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, because the next line calls
    // parent.addView without a check. With false, parent may be null.
    View root = inflater.inflate(R.layout.fragment_biometric, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActionRowBinding bind(@NonNull View root) {
    // actionButton receives the fingerprintSignInButton view and messageView receives
    // pinSignInView, in constructor argument order.
    return new ActionRowBinding((ConstraintLayout) root,
        root.findViewById(R.id.fingerprintSignInButton),
        root.findViewById(R.id.pinSignInView));
  }
}
