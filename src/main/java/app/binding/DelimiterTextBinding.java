package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

import s1.a_2;

public final class DelimiterTextBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final TextView textView;

  /**
   * textView comes before delimiter in the parameters, the reverse of the field order. Call sites
   * must follow the parameters.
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

}
