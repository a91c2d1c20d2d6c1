/*
 * Holds a large details screen as final fields: a coordinator root, an app bar, a title and
 * eighteen labeled text components. It also holds two buttons, an image button, an image and a
 * footer text. No inflate or bind is defined, so the caller supplies every view to the
 * constructor, which stores them as given. The constructor also keeps fieldEighteen under a second
 * field, and getRoot returns the coordinator root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import androidx.viewbinding.ViewBinding;

public final class LabeledFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LabeledTextComponent fieldOne;

  @NonNull
  public final LabeledTextComponent fieldTwo;

  @NonNull
  public final LabeledTextComponent fieldThree;

  /**
   * An image button, not a labeled component, placed between fieldThree and fieldFour in
   * constructor order.
   */
  @NonNull
  public final AppCompatImageButton backButton;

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
  public final LabeledTextComponent fieldTen;

  @NonNull
  public final LabeledTextComponent fieldEleven;

  /**
   * This button follows fieldEleven, and actionButtonTwo follows fieldSeventeen. Together with
   * backButton they split the labeled components into runs of three, eight, six and one.
   */
  @NonNull
  public final MaterialButton actionButtonOne;

  @NonNull
  public final LabeledTextComponent fieldTwelve;

  @NonNull
  public final LabeledTextComponent fieldThirteen;

  @NonNull
  public final LabeledTextComponent fieldFourteen;

  @NonNull
  public final LabeledTextComponent fieldFifteen;

  @NonNull
  public final LabeledTextComponent fieldSixteen;

  @NonNull
  public final LabeledTextComponent fieldSeventeen;

  @NonNull
  public final MaterialButton actionButtonTwo;

  @NonNull
  public final LabeledTextComponent fieldEighteen;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final UniAppBar appBar;

  /** fieldEighteen under the name the contract-number copy handler reads. */
  @NonNull
  public final LabeledTextComponent contractNumberView;

  /**
   * There are twenty-six parameters, from rootLayout through appBar. Members of one
   * LabeledTextComponent run can be swapped without any compile or runtime error, so the argument
   * order must be matched to the caller's lookups by hand.
   */
  public LabeledFormBinding(@NonNull CoordinatorLayout rootLayout, @NonNull TextView titleText,
      @NonNull LabeledTextComponent fieldOne, @NonNull LabeledTextComponent fieldTwo,
      @NonNull LabeledTextComponent fieldThree, @NonNull AppCompatImageButton backButton,
      @NonNull LabeledTextComponent fieldFour, @NonNull LabeledTextComponent fieldFive,
      @NonNull LabeledTextComponent fieldSix, @NonNull LabeledTextComponent fieldSeven,
      @NonNull LabeledTextComponent fieldEight, @NonNull LabeledTextComponent fieldNine,
      @NonNull LabeledTextComponent fieldTen, @NonNull LabeledTextComponent fieldEleven,
      @NonNull MaterialButton actionButtonOne, @NonNull LabeledTextComponent fieldTwelve,
      @NonNull LabeledTextComponent fieldThirteen, @NonNull LabeledTextComponent fieldFourteen,
      @NonNull LabeledTextComponent fieldFifteen, @NonNull LabeledTextComponent fieldSixteen,
      @NonNull LabeledTextComponent fieldSeventeen, @NonNull MaterialButton actionButtonTwo,
      @NonNull LabeledTextComponent fieldEighteen, @NonNull AppCompatImageView iconImage,
      @NonNull TextView footerText, @NonNull UniAppBar appBar) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.backButton = backButton;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.fieldNine = fieldNine;
    this.fieldTen = fieldTen;
    this.fieldEleven = fieldEleven;
    this.actionButtonOne = actionButtonOne;
    this.fieldTwelve = fieldTwelve;
    this.fieldThirteen = fieldThirteen;
    this.fieldFourteen = fieldFourteen;
    this.fieldFifteen = fieldFifteen;
    this.fieldSixteen = fieldSixteen;
    this.fieldSeventeen = fieldSeventeen;
    this.actionButtonTwo = actionButtonTwo;
    this.fieldEighteen = fieldEighteen;
    this.iconImage = iconImage;
    this.footerText = footerText;
    this.appBar = appBar;
    // contractNumberView takes the same fieldEighteen argument, so both final fields always hold
    // one object. Changes made through either name are visible through the other, and passing a
    // different fieldEighteen moves both.
    this.contractNumberView = fieldEighteen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootLayout, not appBar, so the app bar is reached only through its own field.
    return rootLayout;
  }
}
