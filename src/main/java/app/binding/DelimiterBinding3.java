/*
 * Binds item_account_link, a LinearLayout row with a title and a DelimiterComponent. inflate
 * creates the row, can attach it to parent, and then defers to bind. bind only looks up the two
 * children and stores them.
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
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

public final class DelimiterBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DelimiterComponent delimiter;

  public DelimiterBinding3(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull DelimiterComponent delimiter) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.delimiter = delimiter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DelimiterBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets matching layout params; adding it to parent is
    // left to the flag on the next line.
    View root = inflater.inflate(R.layout.item_account_link, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static DelimiterBinding3 bind(@NonNull View root) {
    // The root must be a LinearLayout for the cast to succeed. A missing child id gives a null
    // field rather than an exception.
    return new DelimiterBinding3((LinearLayout) root, root.findViewById(R.id.titleView),
        root.findViewById(R.id.delimiter));
  }
}
