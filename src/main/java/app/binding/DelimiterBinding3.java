package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

/**
 * Binds a LinearLayout root to a title text and a DelimiterComponent.
 */
public final class DelimiterBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DelimiterComponent delimiter;

  /**
   * Views are stored as given. No lookup or null check happens here.
   */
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
}
