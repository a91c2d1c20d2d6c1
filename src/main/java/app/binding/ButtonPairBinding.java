/*
 * Gives typed access to the fragment_link_account_disable layout, a label and two buttons under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which performs the lookups,
 * and getRoot exposes the root for the caller to display.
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

public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Both buttons share the MaterialButton type, so swapping the primaryButton and secondaryButton
   * arguments still compiles but binds each field to the other view.
   */
  public ButtonPairBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_link_account_disable, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View root) {
    // labelView is filled from the brandNameView id, while the two buttons use ids that match
    // their field names.
    return new ButtonPairBinding((LinearLayout) root, root.findViewById(R.id.brandNameView),
        root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton));
  }
}
