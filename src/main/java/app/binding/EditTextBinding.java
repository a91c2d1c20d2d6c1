/*
 * Holds typed references to the fragment_sbp_assign_default_bank layout: an edit text, a button, a
 * linear container and two text views under a ConstraintLayout root. inflate creates the tree
 * unattached and optionally adds it, then bind looks up each child by layout ID and passes them to
 * the constructor; several layout IDs differ from the field names they fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Order is root, edit text, button, title, container, value; the two TextView parameters share a
   * type, so swapping them still compiles.
   */
  public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull MaterialButton button, @NonNull TextView titleView,
      @NonNull LinearLayout container, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.container = container;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout root itself for bind's cast.
    View root = inflater.inflate(R.layout.fragment_sbp_assign_default_bank, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View root) {
    // Mapping from layout ID to field: codeView to editText, confirmButton to button,
    // resendCodeView to titleView, timerLayout to container, timerView to valueView.
    return new EditTextBinding((ConstraintLayout) root, root.findViewById(R.id.codeView),
        root.findViewById(R.id.confirmButton), root.findViewById(R.id.resendCodeView),
        root.findViewById(R.id.timerLayout), root.findViewById(R.id.timerView));
  }
}
