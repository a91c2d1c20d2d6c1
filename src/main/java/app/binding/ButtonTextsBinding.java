/*
 * Binds the fragment_lock_card layout, a ConstraintLayout holding a button with title and subtitle
 * text views. inflate builds the view tree and then delegates to bind, so both entry points share
 * one lookup path and fill the same fields.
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

public final class ButtonTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public ButtonTextsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it. Attachment happens on the next line, and only when requested.
    View root = inflater.inflate(R.layout.fragment_lock_card, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ButtonTextsBinding bind(@NonNull View root) {
    // findViewById searches the root and all of its descendants. A missing id leaves that field
    // null.
    return new ButtonTextsBinding((ConstraintLayout) root, root.findViewById(R.id.button),
        root.findViewById(R.id.titleView), root.findViewById(R.id.subtitleView));
  }
}
