/*
 * Collects a LinearLayout root with two MaterialButtons, two LabeledTextComponent fields and a
 * note TextView into one holder. It has no inflate or bind method. Each view must be found by the
 * caller and passed to the constructor in the order firstButton, firstField, secondField,
 * secondButton, noteView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;

public final class LabeledFieldsBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final LabeledTextComponent firstField;

  @NonNull
  public final LabeledTextComponent secondField;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView noteView;

  /**
   * The parameter order alternates buttons and fields, so swapping two arguments of the same type
   * still compiles.
   */
  public LabeledFieldsBinding3(@NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull LabeledTextComponent firstField,
      @NonNull LabeledTextComponent secondField, @NonNull MaterialButton secondButton,
      @NonNull TextView noteView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstField = firstField;
    this.secondField = secondField;
    this.secondButton = secondButton;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
