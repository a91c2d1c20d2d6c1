/*
 * Binds a CoordinatorLayout screen with three text views. inflate builds
 * R.layout.fragment_occurring_problems and attaches it only on request. bind casts the root and
 * finds the three children in constructor order.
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

public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView subLabelText;

  @NonNull
  public final TextView subValueText;

  @NonNull
  public final TextView totalLabelText;

  public SummaryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView subLabelText,
      @NonNull TextView subValueText, @NonNull TextView totalLabelText) {
    this.rootView = rootView;
    this.subLabelText = subLabelText;
    this.subValueText = subValueText;
    this.totalLabelText = totalLabelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params; attaching follows on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_occurring_problems, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View root) {
    // secureView becomes subLabelText, identificationView subValueText and verificationView
    // totalLabelText; all three are TextView, so the argument order alone decides which view each
    // field points to.
    return new SummaryBinding((CoordinatorLayout) root, root.findViewById(R.id.secureView),
        root.findViewById(R.id.identificationView),
        root.findViewById(R.id.verificationView));
  }
}
