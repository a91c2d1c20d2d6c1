/*
 * Holds direct references to the views of the fragment_sbp_pay layout so callers avoid repeated
 * lookups. inflate builds the view tree and hands its root to bind, which casts the root and finds
 * four child views by id. The constructor only stores them, and getRoot returns the same
 * CoordinatorLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.AccountComponent;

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

  @NonNull
  public static AccountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout parameters; attachment is done explicitly on the next line.
    View root = inflater.inflate(R.layout.fragment_sbp_pay, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AccountScreenBinding bind(@NonNull View root) {
    // The root must be a CoordinatorLayout or the cast throws ClassCastException. Field names
    // differ from the ids: for example, titleView gets accountLabelView and actionButton gets
    // linkButton.
    return new AccountScreenBinding((CoordinatorLayout) root,
        root.findViewById(R.id.accountLabelView), root.findViewById(R.id.accountView),
        root.findViewById(R.id.conditionsView), root.findViewById(R.id.linkButton));
  }
}
