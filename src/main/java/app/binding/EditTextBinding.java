package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import s1.a_2;

public final class EditTextBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Parameters run editText, button, titleView, container, valueView, unlike the field order.
   * titleView and valueView share a type, so swapping them still compiles.
   */
  public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText,
      @NonNull MaterialButton button, @NonNull TextView titleView,
      @NonNull LinearLayout container, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.container = container;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
