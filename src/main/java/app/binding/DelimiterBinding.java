package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

import s1.a_2;

public final class DelimiterBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final TextView textView;

  /**
   * textView precedes delimiter in the parameters, though the fields declare delimiter first.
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
    // Always the LinearLayout passed in.
    return rootView;
  }

}
