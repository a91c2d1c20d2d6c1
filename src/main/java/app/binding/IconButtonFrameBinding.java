/*
 * Groups a FrameLayout root with an icon, a button and two text views for one layout. The
 * constructor only stores the views it is given, so the caller supplies them already found, and
 * getRoot returns the stored FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class IconButtonFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * titleView and subtitleView are both TextView, so their argument positions can be swapped
   * without a compile error.
   */
  public IconButtonFrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull MaterialButton actionButton,
      @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
