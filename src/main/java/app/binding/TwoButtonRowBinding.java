/*
 * Binds the fragment_link_account_success layout: a LinearLayout root holding a label, one button
 * and a text view. inflate produces the tree and hands its root to bind for the id lookups, and
 * the constructor stores the results.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

public final class TwoButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView textView;

  public TwoButtonRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull MaterialButton primaryButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.primaryButton = primaryButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the LinearLayout that bind
    // casts. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_link_account_success, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static TwoButtonRowBinding bind(@NonNull View root) {
    // labelView, primaryButton and textView come from ids brandNameView, okButton and
    // subscriptionPurposeView.
    return new TwoButtonRowBinding((LinearLayout) root, root.findViewById(R.id.brandNameView),
        root.findViewById(R.id.okButton), root.findViewById(R.id.subscriptionPurposeView));
  }
}
