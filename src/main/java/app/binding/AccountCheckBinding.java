/*
 * Gives typed, final access to the ten views of the fragment_link_account layout, from the
 * coordinator root down to a check box, two action buttons, a list container and a footer. inflate
 * creates the tree and delegates to bind, which resolves each child by id once. The fields stay
 * fixed for the life of the binding, and getRoot hands back the tree for attaching or setting as
 * content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrafen.unistream.presentation.custom.AccountComponent;
import androidx.viewbinding.ViewBinding;

public final class AccountCheckBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AccountComponent account;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton actionButtonOne;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final MaterialButton actionButtonTwo;

  @NonNull
  public final TextView footerText;

  public AccountCheckBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AccountComponent account, @NonNull TextView titleText,
      @NonNull MaterialCheckBox checkBox, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView bodyText, @NonNull MaterialButton actionButtonOne,
      @NonNull LinearLayout listLayout, @NonNull MaterialButton actionButtonTwo,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.account = account;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.actionButtonOne = actionButtonOne;
    this.listLayout = listLayout;
    this.actionButtonTwo = actionButtonTwo;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params and the view is never attached at this point,
    // so it is added at most once, by the next line.
    View root = inflater.inflate(R.layout.fragment_link_account, parent, false);
    // The Nullable parent is only usable with attachToParent false; a null parent with true throws
    // here.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AccountCheckBinding bind(@NonNull View root) {
    // The ids match the field names here, but the arguments are still positional and must follow
    // the constructor order. The root cast fails unless the layout's top element is a
    // CoordinatorLayout.
    return new AccountCheckBinding((CoordinatorLayout) root, root.findViewById(R.id.account),
        root.findViewById(R.id.titleText), root.findViewById(R.id.checkBox),
        root.findViewById(R.id.contentLayout), root.findViewById(R.id.bodyText),
        root.findViewById(R.id.actionButtonOne), root.findViewById(R.id.listLayout),
        root.findViewById(R.id.actionButtonTwo), root.findViewById(R.id.footerText));
  }
}
