/*
 * Holds typed references to the views of one inflated layout, so callers reach them without
 * looking each one up. inflate builds the tree from
 * R.layout.fragment_sbp_write_off_without_confirmation, adds it to a parent if asked, and hands
 * the root to bind. bind finds seven children by id and passes them, with the root, to the
 * constructor. All fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.AccountComponent;

import androidx.viewbinding.ViewBinding;

public final class AccountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccountComponent accountHeader;

  @NonNull
  public final MaterialButton primaryActionButton;

  @NonNull
  public final TextView primaryValueText;

  @NonNull
  public final MaterialButton secondaryActionButton;

  @NonNull
  public final AppCompatImageButton settingsButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleValueText;

  public AccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull AccountComponent accountHeader, @NonNull AppCompatImageButton settingsButton,
      @NonNull TextView titleValueText, @NonNull MaterialButton primaryActionButton,
      @NonNull TextView primaryValueText, @NonNull MaterialButton secondaryActionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.accountHeader = accountHeader;
    this.settingsButton = settingsButton;
    this.titleValueText = titleValueText;
    this.primaryActionButton = primaryActionButton;
    this.primaryValueText = primaryValueText;
    this.secondaryActionButton = secondaryActionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater takes layout params from parent but does not add the
    // view; the next line adds it, so the view is added to parent once at most.
    View root = inflater.inflate(R.layout.fragment_sbp_write_off_without_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View root) {
    // Arguments follow the constructor's parameter order: accountLabelView becomes titleText,
    // accountView accountHeader, closeView settingsButton, tariffsView titleValueText, yesButton
    // primaryActionButton, infoView primaryValueText and notYetButton secondaryActionButton.
    // findViewById is generic, so each result is cast to the type of its slot; reordering the
    // arguments still compiles but can throw ClassCastException at runtime. A null from an absent
    // id reaches the constructor as it is.
    return new AccountItemBinding((ConstraintLayout) root,
        root.findViewById(R.id.accountLabelView), root.findViewById(R.id.accountView),
        root.findViewById(R.id.closeView), root.findViewById(R.id.tariffsView),
        root.findViewById(R.id.yesButton), root.findViewById(R.id.infoView),
        root.findViewById(R.id.notYetButton));
  }
}
