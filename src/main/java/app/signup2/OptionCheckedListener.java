/*
 * Routes a checked change to one of three fragments, chosen by the kind code given at
 * construction.
 */
package app.signup2;

import android.widget.CompoundButton;

import app.base.BaseBindingFragment;

import com.cyrafen.unistream.presentation.screens.auth.sign_up.SignUpFragment;
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main.ConfirmVirtualCardFragment;
import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged: 0 for sign-up, 1 for virtual card confirmation, and
     * any other value for the points filter. The fragment must be of the matching class or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final BaseBindingFragment fragment;

    public OptionCheckedListener(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0: {
                SignUpFragment signUpFragment = (SignUpFragment) fragment;
                int i = SignUpFragment.MainArgsProvider;
                SignUpViewModel viewModel = signUpFragment.getViewModel();
                // The new checked state becomes the terms-accepted flag, and updateValidity runs
                // after it so the view model re-evaluates with that flag already set.
                viewModel.setTermsAccepted(isChecked);
                viewModel.updateValidity();
                return;
            }
            case 1: {
                ConfirmVirtualCardFragment confirmVirtualCardFragment = (ConfirmVirtualCardFragment) fragment;
                int defaultIndex = ConfirmVirtualCardFragment.DEFAULT_INDEX;
                // The checked state itself is not passed on; the fragment recomputes its continue
                // button on its own.
                confirmVirtualCardFragment.updateContinueButton();
                return;
            }
            default: {
                PointsFilterFragment pointsFilterFragment = (PointsFilterFragment) fragment;
                PointsFilterFragment.applyFilter(pointsFilterFragment);
                return;
            }
        }
    }
}
