/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout, exposing an app bar, two
 * buttons and a text view. Only bind creates instances from a view, looking up each child by ID
 * and passing them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

import androidx.viewbinding.ViewBinding;

public final class AppBarButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView textView;

  /**
   * The primary button is the second parameter, before the app bar, so argument order differs from
   * field order.
   */
  public AppBarButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull UniAppBar appBar,
      @NonNull MaterialButton secondaryButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.appBar = appBar;
    this.secondaryButton = secondaryButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarButtonsBinding bind(@NonNull View root) {
    // Each view is found under an ID with the same name as its field; a root of any other layout
    // type fails the cast.
    return new AppBarButtonsBinding((ConstraintLayout) root,
        root.findViewById(R.id.primaryButton), root.findViewById(R.id.appBar),
        root.findViewById(R.id.secondaryButton), root.findViewById(R.id.textView));
  }
}
