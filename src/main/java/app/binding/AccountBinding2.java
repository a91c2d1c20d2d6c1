/*
 * Gives typed access to the views of the fragment_sbp_default_bank layout: a coordinator root with
 * a title, an account component, an action button and a footer text. inflate builds the view tree
 * and hands it to bind, which looks up each child once by id, so callers reach the views through
 * final fields instead of repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.AccountComponent;
import androidx.viewbinding.ViewBinding;

public final class AccountBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AccountComponent account;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView footerText;

  public AccountBinding2(@NonNull CoordinatorLayout rootLayout, @NonNull TextView titleText,
      @NonNull AccountComponent account, @NonNull MaterialButton actionButton,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.account = account;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater give the root the parent's
    // layout params without adding it; attaching is left to the next line.
    View root = inflater.inflate(R.layout.fragment_sbp_default_bank, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AccountBinding2 bind(@NonNull View root) {
    // The root must itself be a CoordinatorLayout or the cast throws ClassCastException. The
    // lookups are positional, so each result fills the constructor parameter in the same place.
    return new AccountBinding2((CoordinatorLayout) root, root.findViewById(R.id.titleText),
        root.findViewById(R.id.account), root.findViewById(R.id.actionButton),
        root.findViewById(R.id.footerText));
  }
}
