/*
 * Holds typed references to the item_mobile_country layout, a LinearLayout holding a text view and
 * a delimiter component. inflate creates the row unattached, adds it to the parent on request,
 * then calls bind to locate both children by ID.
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
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

import androidx.viewbinding.ViewBinding;

public final class DelimiterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final TextView textView;

  /**
   * The text view is taken before the delimiter, the reverse of the field order, so positional
   * callers must follow this signature.
   */
  public DelimiterBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull DelimiterComponent delimiter) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DelimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_mobile_country, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static DelimiterBinding bind(@NonNull View root) {
    // The root must be a LinearLayout or the cast throws.
    return new DelimiterBinding((LinearLayout) root, root.findViewById(R.id.textView),
        root.findViewById(R.id.delimiter));
  }
}
