/*
 * Handles checked-state changes for four screens; an integer kind picks the screen. Each branch
 * casts the owner to one fragment type and asks it to refresh its main action button. Only kind 2
 * uses the new checked state, saving it in the view model before the refresh.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import app.base.BaseBindingFragment;
import app.sbp.SbpTransferViewModel;

import checks.NullChecks;

import com.cyrafen.unistream.presentation.screens.card.make.MakeCardFragment;
import com.cyrafen.unistream.presentation.screens.credit.main.CreditFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_status.QrCodePaymentStatusFragment;
import com.cyrafen.unistream.presentation.screens.transfer.recipient.TransferRecipientFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseBindingFragment owner;

    /**
     * owner must be the fragment type that matches kind: MakeCardFragment for 0, CreditFragment
     * for 1, QrCodePaymentStatusFragment for 2. Any other kind is cast to
     * TransferRecipientFragment, and a mismatch throws ClassCastException when the state changes.
     */
    public CheckedChangeListener(BaseBindingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                MakeCardFragment fragment = (MakeCardFragment) this.owner;
                int i = MakeCardFragment.NO_FLAGS;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // isChecked is not passed on. The fragment only refreshes its submit button.
                fragment.updateSubmitButton();
                break;
            }

            case 1: {
                CreditFragment fragment = (CreditFragment) this.owner;
                int i = CreditFragment.DEFAULT_ID;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.updateContinueButton();
                break;
            }

            case 2: {
                QrCodePaymentStatusFragment fragment = (QrCodePaymentStatusFragment) this.owner;
                NullChecks.checkNotNullParameter(fragment, "this$0");

                SbpTransferViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // Stored before the button refresh, so anything in updateConfirmButton that reads
                // this view model flag sees the new value.
                viewModel.setAgreeToProcessing(isChecked);

                fragment.updateConfirmButton();
                break;
            }

            // Covers every kind other than 0, 1 and 2.
            default: {
                TransferRecipientFragment fragment = (TransferRecipientFragment) this.owner;
                int i = TransferRecipientFragment.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.updateContinueButton();
                break;
            }
        }
    }
}
