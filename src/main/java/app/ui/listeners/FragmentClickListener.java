/*
 * Routes clicks from several screens through one View.OnClickListener, with kind choosing which of
 * five branches runs. The meaning and type of first, second and third depend on kind, so a caller
 * must pass objects matching that branch's casts, or onClick throws ClassCastException. Kinds 0
 * and 1 forward a list row's item and its current adapter position to a callback that may be null.
 * Kind 2 and the default branch open an amount input dialog, and kind 3 opens an account selection
 * dialog. Each branch checks the captured objects it needs for null before acting.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.input.AmountInputDialog;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountWithBalance;
import com.cyrafen.unistream.domen.model.Currency;
import com.cyrafen.unistream.domen.model.DocumentType;
import com.cyrafen.unistream.presentation.screens.card.replenishment.UnistreamCardReplenishmentFragment;
import com.cyrafen.unistream.presentation.screens.sbp.pay.AccountSelectHandler;
import com.cyrafen.unistream.presentation.screens.sbp.pay.SbpPayFragment;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferFragment;

import app.binding.AccountScreenBinding;
import app.binding.AmountFormBinding;
import databinding.SbpTransferBinding;

import documentselect.DocumentTypeViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Click listener shared by several screens; {@code kind} selects the action that runs. */
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * 0 is the bank account row, 1 the document type row, 2 card replenishment amount, 3 the SBP
     * pay account picker; any other value runs the SBP transfer amount branch.
     */
    public final int kind;

    /**
     * Captured values whose roles change with kind; see the casts at the start of each case in
     * onClick.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function2 onAccountClick = (Function2) this.first;
                BankAccountWithBalance bankAccountWithBalance = (BankAccountWithBalance) this.second;
                BankAccountViewHolder bankAccountViewHolder = (BankAccountViewHolder) this.third;
                // These checks throw if the item or holder is null, but a null callback is allowed
                // and the click is then silently ignored.
                Intrinsics.checkNotNullParameter(bankAccountWithBalance, "$data");
                Intrinsics.checkNotNullParameter(bankAccountViewHolder, "this$0");
                if (onAccountClick != null) {
                    // The position is read at click time, not when the row was bound, so it
                    // reflects where the row sits in the adapter now.
                    onAccountClick.invoke(bankAccountWithBalance, Integer.valueOf(bankAccountViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 1:
                Function2 onDocumentTypeClick = (Function2) this.first;
                DocumentType documentType = (DocumentType) this.second;
                DocumentTypeViewHolder documentTypeViewHolder = (DocumentTypeViewHolder) this.third;
                int documentHolderInit = DocumentTypeViewHolder.initTrigger;
                Intrinsics.checkNotNullParameter(documentType, "$data");
                Intrinsics.checkNotNullParameter(documentTypeViewHolder, "this$0");
                if (onDocumentTypeClick != null) {
                    onDocumentTypeClick.invoke(documentType, Integer.valueOf(documentTypeViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 2:
                UnistreamCardReplenishmentFragment unistreamCardReplenishmentFragment = (UnistreamCardReplenishmentFragment) this.first;
                // The currency list is held in a Ref.ObjectRef and read through element at click
                // time, so a reassignment made after this listener was built is still seen.
                Ref.ObjectRef currenciesRef = (Ref.ObjectRef) this.second;
                AmountFormBinding amountFormBinding = (AmountFormBinding) this.third;
                int replenishmentInit = UnistreamCardReplenishmentFragment.initTrigger;
                Intrinsics.checkNotNullParameter(unistreamCardReplenishmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(currenciesRef, "$currencies");
                Intrinsics.checkNotNullParameter(amountFormBinding, "$this_with");
                int amountDialogInit = AmountInputDialog.initTrigger;
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // and the dialog goes on the activity's fragment manager rather than the
                // fragment's child manager.
                FragmentManager replenishmentFragmentManager = unistreamCardReplenishmentFragment.requireActivity().getSupportFragmentManager();
                String string = unistreamCardReplenishmentFragment.getString(R.string.unistream_card_replenishment_amount);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unist…ard_replenishment_amount)");
                // The dialog starts from the view model's current amount. The listener receives
                // the fragment, the binding and the same currency reference, so the chosen value
                // can be written back to the form.
                AmountInputDialog.Companion.show(replenishmentFragmentManager, string, unistreamCardReplenishmentFragment.getViewModel().getAmount(), (List) currenciesRef.element, true, null, null, new UnistreamCardReplenishmentFragment.AmountCurrencyListener(unistreamCardReplenishmentFragment, amountFormBinding, currenciesRef));
                return;
            case 3:
                SbpPayFragment sbpPayFragment = (SbpPayFragment) this.first;
                // This cast is unchecked; the null check on accounts happens a few steps below
                // through checkNotNullExpressionValue.
                List<BankAccountWithBalance> accounts = (List) this.second;
                AccountScreenBinding accountScreenBinding = (AccountScreenBinding) this.third;
                Intrinsics.checkNotNullParameter(sbpPayFragment, "this$0");
                Intrinsics.checkNotNullParameter(accountScreenBinding, "$this_with");
                int accountDialogInit = BankAccountSelectDialog.initTrigger;
                FragmentManager payFragmentManager = sbpPayFragment.requireActivity().getSupportFragmentManager();
                String accountTitle = sbpPayFragment.getString(R.string.sbp_write_off_without_confirmation_write_off_account);
                Intrinsics.checkNotNullExpressionValue(accountTitle, "getString(R.string.sbp_w…mation_write_off_account)");
                Intrinsics.checkNotNullExpressionValue(accounts, "accounts");
                // The view model's currently selected account is passed along with the full list.
                // AccountSelectHandler gets the fragment and binding to apply the choice.
                BankAccountSelectDialog.Launcher.show(payFragmentManager, accountTitle, accounts, sbpPayFragment.getViewModel().getSelectedAccount(), true, true, new AccountSelectHandler(sbpPayFragment, accountScreenBinding));
                return;
            default:
                // Any kind other than 0 to 3 lands here, so a wrong kind value surfaces as a
                // ClassCastException on these casts.
                SbpTransferFragment sbpTransferFragment = (SbpTransferFragment) this.first;
                SbpTransferBinding sbpTransferBinding = (SbpTransferBinding) this.second;
                List currencies = (List) this.third;
                int transferInit = SbpTransferFragment.initTrigger;
                Intrinsics.checkNotNullParameter(sbpTransferFragment, "this$0");
                Intrinsics.checkNotNullParameter(sbpTransferBinding, "$this_with");
                Intrinsics.checkNotNullParameter(currencies, "$currencies");
                int transferAmountDialogInit = AmountInputDialog.initTrigger;
                FragmentManager transferFragmentManager = sbpTransferFragment.requireActivity().getSupportFragmentManager();
                String amountTitle = sbpTransferFragment.getString(R.string.sbp_transfer_amount);
                Intrinsics.checkNotNullExpressionValue(amountTitle, "getString(R.string.sbp_transfer_amount)");
                // Unlike kind 2, the dialog offers Currency.Companion.getSbpCurrencies() rather
                // than the captured list, which only reaches AmountCurrencyListener.
                AmountInputDialog.Companion.show(transferFragmentManager, amountTitle, sbpTransferFragment.getViewModel().getAmount(), Currency.Companion.getSbpCurrencies(), true, null, null, new SbpTransferFragment.AmountCurrencyListener(sbpTransferFragment, sbpTransferBinding, currencies));
                return;
        }
    }

    /**
     * kind comes last in the parameter list; no value is checked here, so a mismatch only fails on
     * the first click.
     */
    public FragmentClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
