/*
 * Holds typed references to the item_mobile_operator layout, a LinearLayout containing a text view
 * and a delimiter component. inflate builds the row without attaching, adds it to the parent when
 * asked, then hands the root to bind for ID lookups.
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

public final class DelimiterTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final TextView textView;

  /**
   * The text view precedes the delimiter in the parameters, opposite to the field order.
   */
  public DelimiterTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull DelimiterComponent delimiter) {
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
  public static DelimiterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not parent, depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.item_mobile_operator, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static DelimiterTextBinding bind(@NonNull View root) {
    // The root must be a LinearLayout for the cast to succeed.
    return new DelimiterTextBinding((LinearLayout) root, root.findViewById(R.id.textView),
        root.findViewById(R.id.delimiter));
  }
}
