package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.AccountComponent;

/**
 * Wraps one AccountComponent between a title and a subtitle, with one action button, under a
 * CoordinatorLayout.
 */
public final class AccountScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AccountComponent accountView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * titleView and subtitleView are both TextView. Keep them in this order, because a swap still
   * compiles.
   */
  public AccountScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleView,
      @NonNull AccountComponent accountView, @NonNull TextView subtitleView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.accountView = accountView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
