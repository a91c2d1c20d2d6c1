package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Only primaryButton is a MaterialButton; labelView and textView are both TextViews.
 */
public final class TwoButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView textView;

  /**
   * labelView and textView share a type, so passing them swapped still compiles.
   */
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
}
