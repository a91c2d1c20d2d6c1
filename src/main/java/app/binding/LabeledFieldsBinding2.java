/*
 * Holds a coordinator root, ten labeled text components and one button as final fields. There is
 * no inflate or bind, so callers construct an instance from views they have already found, and the
 * constructor stores each one as given. getRoot returns the coordinator root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;
import androidx.viewbinding.ViewBinding;

public final class LabeledFieldsBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LabeledTextComponent fieldOne;

  @NonNull
  public final LabeledTextComponent fieldTwo;

  @NonNull
  public final LabeledTextComponent fieldThree;

  @NonNull
  public final LabeledTextComponent fieldFour;

  @NonNull
  public final LabeledTextComponent fieldFive;

  @NonNull
  public final LabeledTextComponent fieldSix;

  @NonNull
  public final LabeledTextComponent fieldSeven;

  @NonNull
  public final LabeledTextComponent fieldEight;

  @NonNull
  public final LabeledTextComponent fieldNine;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LabeledTextComponent fieldTen;

  /**
   * The button sits between fieldNine and fieldTen in the parameter list, so fieldTen is the last
   * argument, after the button. The nine leading components share a type, so a misordered argument
   * compiles and runs while binding the wrong view.
   */
  public LabeledFieldsBinding2(@NonNull CoordinatorLayout rootLayout,
      @NonNull LabeledTextComponent fieldOne, @NonNull LabeledTextComponent fieldTwo,
      @NonNull LabeledTextComponent fieldThree, @NonNull LabeledTextComponent fieldFour,
      @NonNull LabeledTextComponent fieldFive, @NonNull LabeledTextComponent fieldSix,
      @NonNull LabeledTextComponent fieldSeven, @NonNull LabeledTextComponent fieldEight,
      @NonNull LabeledTextComponent fieldNine, @NonNull MaterialButton actionButton,
      @NonNull LabeledTextComponent fieldTen) {
    this.rootLayout = rootLayout;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.fieldNine = fieldNine;
    this.actionButton = actionButton;
    this.fieldTen = fieldTen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
