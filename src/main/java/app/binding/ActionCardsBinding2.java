/*
 * Bundles a constraint root with three action card components under final fields. There is no
 * inflate or bind method, so an instance comes only from the public constructor, using views the
 * caller has already found. getRoot returns the constraint root as the ViewBinding contract
 * requires.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrafen.unistream.presentation.custom.ActionCardComponent;
import androidx.viewbinding.ViewBinding;

public final class ActionCardsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ActionCardComponent actionCardOne;

  @NonNull
  public final ActionCardComponent actionCardTwo;

  @NonNull
  public final ActionCardComponent actionCardThree;

  public ActionCardsBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull ActionCardComponent actionCardOne, @NonNull ActionCardComponent actionCardTwo,
      @NonNull ActionCardComponent actionCardThree) {
    this.rootLayout = rootLayout;
    this.actionCardOne = actionCardOne;
    this.actionCardTwo = actionCardTwo;
    this.actionCardThree = actionCardThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
