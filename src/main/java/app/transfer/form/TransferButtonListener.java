/*
 * Handles clicks for two controls of the transfer screen, chosen by the type code given at
 * construction. Type 0 logs an analytics step and then does one of three things: asks for
 * confirmation in a bottom sheet, navigates to the sender step with the current TransferData, or
 * lets that data route itself to amount input. Any other code sets the fragment's beneficiary
 * type.
 */
package app.transfer.form;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BeneficiaryType;
import com.cyrafen.unistream.domen.model.PaymentType;
import com.cyrafen.unistream.domen.model.TransferData;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment.AmountInputRouter;

import app.analytics.Analytics;
import kotlin.Unit;
import ui.dialog.ConfirmationBottomSheet;

public final class TransferButtonListener implements View.OnClickListener {
    /**
     * 0 selects the payment-type flow in onClick, and every other value falls to the default
     * branch.
     */
    public final int type;
    public final TransferFragment fragment;

    public TransferButtonListener(TransferFragment transferFragment, int i) {
        this.type = i;
        this.fragment = transferFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                TransferFragment transferFragment = this.fragment;
                // static read of TransferFragment; the value is not used
                int i = TransferFragment.DEFAULT_POSITION;

                Analytics.INSTANCE.log(transferFragment.getAnalytics(), "step3_select_payment_type");
                // The two conditions read the payment type from different view-model sources. The
                // sheet appears only when the selected type is this one value and appVersion()
                // returns less than 3; otherwise the phone check runs.
                if (transferFragment.getViewModel().getSelectedPaymentType().getValue() == PaymentType.WALLYPAY && transferFragment.getViewModel().getPreferences().appVersion() < 3) {
                    FragmentManager supportFragmentManager = transferFragment.requireActivity().getSupportFragmentManager();
                    String string = transferFragment.getString(R.string.transfer_warning);
                    String string2 = transferFragment.getString(R.string.transfer_to_wallypay);
                    AmountInputRouter amountInputRouter = new AmountInputRouter(transferFragment);

                    ConfirmationBottomSheet confirmationBottomSheet = new ConfirmationBottomSheet();
                    confirmationBottomSheet.setTitle(string);
                    confirmationBottomSheet.setMessage(string2);
                    // Confirming the sheet runs an AmountInputRouter built around this fragment.
                    // This branch itself does not navigate.
                    confirmationBottomSheet.onConfirm = amountInputRouter;
                    // The class name serves as the tag under which the sheet is added to the
                    // fragment manager.
                    confirmationBottomSheet.show(supportFragmentManager, ConfirmationBottomSheet.class.getName());
                } else if (transferFragment.getViewModel().getPaymentTypeLiveData().getValue() == PaymentType.PHONE) {
                    TransferData transferData = transferFragment.getViewModel().getTransferData();
                    // The view model's current TransferData becomes the sender screen's argument
                    // through this action.
                    transferFragment.navigateTo(new ActionTransferToTransferSender(transferData));
                } else {
                    TransferData transferData2 = transferFragment.getViewModel().getTransferData();
                    // Two callbacks are passed: one forwards the data to the fragment's selected
                    // handler, the other to its confirmed handler. Which one runs, if either, is
                    // decided by routeToAmountInput.
                    transferData2.routeToAmountInput(data -> { OnTransferSelectedKt.OnTransferSelected(transferFragment, data); return Unit.INSTANCE; },
                            data -> { OnTransferConfirmedKt.OnTransferConfirmed(transferFragment, data); return Unit.INSTANCE; });
                }
                break;
            default:
                TransferFragment transferFragment2 = this.fragment;
                // Reached for every type code except 0.
                TransferFragment.setBeneficiaryType(transferFragment2, BeneficiaryType.UR_NAME);
                break;
        }
    }
}
