/*
 * Routes a toggle event to one of four fragments, chosen by an integer kind. The owner is cast to
 * the fragment type for that kind. Two kinds write the value through the fragment's view model
 * directly. The other two launch coroutine work on the view model and then refresh a button.
 */
package app.ui.actions;

import android.widget.CompoundButton;

import app.base.BaseBindingFragment;
import app.base.ViewModelExt;
import app.linkaccount.SetLinkEnabledCoroutine;
import app.navigation.qrpayment.AgreeToProcessingCoroutine;

import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.main.ConfirmVirtualCardFragment;
import com.cyrafen.unistream.presentation.screens.profile.hide_balance.HideBalanceFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountViewModel;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseBindingFragment owner;

    /**
     * Kinds 0–2 are explicit, and any other value is treated as the QR payment case. The
     * constructor takes (owner, kind), the reverse order from SwitchCheckListener.
     */
    public final int kind;

    public ToggleCheckListener(BaseBindingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                ConfirmVirtualCardFragment fragment = (ConfirmVirtualCardFragment) owner;
                int index = ConfirmVirtualCardFragment.DEFAULT_INDEX;
                fragment.updateContinueButton();
                return;
            }
            case 1: {
                HideBalanceFragment fragment = (HideBalanceFragment) owner;
                int index = HideBalanceFragment.DEFAULT_INDEX;
                // Writes the plain hide-balance setting, separate from the motion-based one
                // handled in SwitchCheckListener.
                fragment.getViewModel().setHideBalance(isChecked);
                return;
            }
            case 2: {
                LinkAccountFragment fragment = (LinkAccountFragment) owner;
                LinkAccountViewModel viewModel = fragment.getViewModel();
                // The view model is passed as both launch arguments. The lambda captures
                // isChecked, so the launched work uses the value from this toggle.
                ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new SetLinkEnabledCoroutine(viewModel, isChecked).invoke(continuation));
                // The link button refresh is placed after the launch call, in the same handler.
                fragment.updateLinkButton();
                return;
            }
            default: {
                QrCodePaymentFragment fragment = (QrCodePaymentFragment) owner;
                QrCodePaymentViewModel viewModel = fragment.getViewModel();
                // Same pattern as kind 2: the agreement value is handed to coroutine work, and
                // then the pay button state is refreshed.
                ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new AgreeToProcessingCoroutine(viewModel, isChecked).invoke(continuation));
                fragment.updatePayButtonEnabled();
                return;
            }
        }
    }
}
