/*
 * Groups a LinearLayout root with a title, a ColorMessageComponent, an action button and a
 * UniAppBar, so callers reach them through one object. The constructor only stores the references
 * it is given, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

/**
 * There is no inflate or bind here, so a caller must locate each view and pass it to the
 * constructor.
 */
public final class ColorMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ColorMessageComponent messageView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final UniAppBar appBar;

  public ColorMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull ColorMessageComponent messageView, @NonNull MaterialButton actionButton,
      @NonNull UniAppBar appBar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionButton = actionButton;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
