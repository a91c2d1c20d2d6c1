/*
 * Routes a switch's checked change to one of three fragments according to the kind code fixed at
 * construction: the sign-up view model, the points filter, or the transfer recipient screen.
 */
package app.signup2;

import android.widget.CompoundButton;

import app.base.BaseBindingFragment;

import com.cyrafen.unistream.presentation.screens.auth.sign_up.SignUpFragment;
import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment;
import com.cyrafen.unistream.presentation.screens.transfer.recipient.TransferRecipientFragment;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects sign-up, 1 the points filter, and any other value the transfer recipient branch.
     * The fragment must match that choice or the cast fails with ClassCastException.
     */
    public final int kind;
    public final BaseBindingFragment fragment;

    public SwitchCheckedListener(BaseBindingFragment fragment, int kind) {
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
                // The switch state is stored as the name-filled flag before updateValidity, so the
                // re-evaluation runs with the new flag already set.
                viewModel.setNameFilled(isChecked);
                viewModel.updateValidity();
                return;
            }
            case 1: {
                PointsFilterFragment pointsFilterFragment = (PointsFilterFragment) fragment;
                PointsFilterFragment.applyFilter(pointsFilterFragment);
                return;
            }
            default: {
                TransferRecipientFragment transferRecipientFragment = (TransferRecipientFragment) fragment;
                int defaultState = TransferRecipientFragment.DEFAULT_STATE;
                transferRecipientFragment.updateContinueButton();
                // The continue button is refreshed for both states, but the analytics event
                // "receiver_2" is logged only when the switch turns on.
                if (isChecked) {
                    transferRecipientFragment.getAnalytics().logEvent("receiver_2");
                    return;
                }
                return;
            }
        }
    }
}
