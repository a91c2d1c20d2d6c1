/*
 * Binds the fragment_link_account_detail layout to typed fields: an account component, a title, an
 * amount text component, two buttons and two text views under a coordinator root. inflate creates
 * the tree and bind wires it. The field names are not the layout ids, so the lookups in bind are
 * the only place that ties each field to its view.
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
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;
import androidx.viewbinding.ViewBinding;

public final class AmountAccountBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AccountComponent account;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionButtonOne;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AmountTextComponent amount;

  @NonNull
  public final MaterialButton actionButtonTwo;

  @NonNull
  public final TextView footerText;

  public AmountAccountBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AccountComponent account, @NonNull TextView titleText,
      @NonNull MaterialButton actionButtonOne, @NonNull TextView bodyText,
      @NonNull AmountTextComponent amount, @NonNull MaterialButton actionButtonTwo,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.account = account;
    this.titleText = titleText;
    this.actionButtonOne = actionButtonOne;
    this.bodyText = bodyText;
    this.amount = amount;
    this.actionButtonTwo = actionButtonTwo;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AmountAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link_account_detail, parent, false);
    // Adds the view only on request; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AmountAccountBinding bind(@NonNull View root) {
    // Field to id: account is accountView, titleText brandNameView, actionButtonOne saveButton,
    // bodyText subscriptionPurposeView, amount maxAmountView, actionButtonTwo disableLinkButton
    // and footerText limitsView. Changing an id in the layout means changing the matching lookup
    // here, in the same argument position.
    return new AmountAccountBinding((CoordinatorLayout) root,
        root.findViewById(R.id.accountView), root.findViewById(R.id.brandNameView),
        root.findViewById(R.id.saveButton), root.findViewById(R.id.subscriptionPurposeView),
        root.findViewById(R.id.maxAmountView), root.findViewById(R.id.disableLinkButton),
        root.findViewById(R.id.limitsView));
  }
}
