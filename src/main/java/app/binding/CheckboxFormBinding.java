/*
 * Gives typed access to a form screen: an app bar, a submit button and three check boxes, each
 * paired with a text label. inflate builds R.layout.fragment_confirm_virtual_card and passes the
 * root to bind. bind casts that root to LinearLayout and finds the eight children in constructor
 * order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

import androidx.viewbinding.ViewBinding;

public final class CheckboxFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final MaterialCheckBox firstCheckBox;

  @NonNull
  public final TextView firstCheckLabel;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final TextView secondCheckLabel;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialCheckBox thirdCheckBox;

  @NonNull
  public final TextView thirdCheckLabel;

  public CheckboxFormBinding(@NonNull LinearLayout rootView, @NonNull UniAppBar appBar,
      @NonNull MaterialButton submitButton, @NonNull MaterialCheckBox firstCheckBox,
      @NonNull TextView firstCheckLabel, @NonNull MaterialCheckBox secondCheckBox,
      @NonNull TextView secondCheckLabel, @NonNull MaterialCheckBox thirdCheckBox,
      @NonNull TextView thirdCheckLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.firstCheckBox = firstCheckBox;
    this.firstCheckLabel = firstCheckLabel;
    this.secondCheckBox = secondCheckBox;
    this.secondCheckLabel = secondCheckLabel;
    this.thirdCheckBox = thirdCheckBox;
    this.thirdCheckLabel = thirdCheckLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attaching is decided only by attachToParent on the
    // next line, and the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_confirm_virtual_card, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static CheckboxFormBinding bind(@NonNull View root) {
    // The mapping is confirmVirtualCardToolbar to appBar, continueButton to submitButton, then a
    // check box and its label for each pair: offerCheckBox and offerView as first, signCheckBox
    // and signView as second, personalDataCheckBox and personalDataView as third. Swapping a box
    // and its label still compiles, because findViewById is generic, but it fails at runtime with
    // ClassCastException.
    return new CheckboxFormBinding((LinearLayout) root,
        root.findViewById(R.id.confirmVirtualCardToolbar),
        root.findViewById(R.id.continueButton), root.findViewById(R.id.offerCheckBox),
        root.findViewById(R.id.offerView), root.findViewById(R.id.signCheckBox),
        root.findViewById(R.id.signView), root.findViewById(R.id.personalDataCheckBox),
        root.findViewById(R.id.personalDataView));
  }
}
