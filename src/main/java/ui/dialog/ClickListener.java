/*
 * Routes a view click to one of several screen actions, chosen by the mode fixed at construction.
 * Each branch casts host and payload to the types it expects, so mode, host and payload must be
 * passed as a matching set, or the click fails with ClassCastException. Depending on the mode, a
 * click opens the app's store page, passes dialog input to a callback, calls a delete callback,
 * toggles and scrolls a list, or builds and shows an input dialog on the activity's fragment
 * manager with a handler bound to the host and payload.
 */
package ui.dialog;

import com.cyrafen.unistream.presentation.screens.transfer.amount.AcceptedAmountChangedHandler;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.m1;
import androidx.fragment.app.FragmentManager;

import app.binding.ConstraintImagePairBinding;
import app.binding.FragmentTransferAmountBinding;
import app.binding.InputActionBinding;
import app.binding.ScrollListBinding;
import app.binding.TransferBinding;
import app.binding.TransferBinding2;
import app.cardlist.CardViewHolder;
import app.dialog.input.AmountInputDialog;
import app.dialog.input.AmountSimpleInputDialog;
import app.dialog.input.PhoneInputDialog;
import app.dialog.input.SortCodeInputDialog;
import kotlin.Result;
import kotlin.ResultKt;
import parsing.AmountParser;
import app.ui.listeners.BankAccountSelectDialog;
import util.NumberUtils;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountWithBalance;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.Country;
import com.cyrafen.unistream.domen.model.Currency;
import com.cyrafen.unistream.domen.model.CurrencyKt;
import com.cyrafen.unistream.domen.model.PaymentType;
import com.cyrafen.unistream.domen.model.SbpPushDetails;
import com.cyrafen.unistream.presentation.screens.main.LineActionsToggleKt;
import com.cyrafen.unistream.presentation.screens.main.MainFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation.AccountSelectionHandler;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation.SbpWriteOffConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountFragment;
import com.cyrafen.unistream.presentation.screens.transfer.main.AmountChangeListener;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick; host and payload are interpreted only inside that
     * branch.
     */
    public final int mode;
    /**
     * Declared as Object so one listener class can serve every branch; the cast in the chosen
     * branch decides what it must really be.
     */
    public final Object host;
    public final Object payload;

    public ClickListener(Object host, int mode, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Any mode outside 0 to 6 falls to the default branch. That branch expects a
        // TransferFragment host and a TransferBinding2 payload.
        switch (mode) {
            case 0:
                ConstraintImagePairBinding imagePairBinding = (ConstraintImagePairBinding) host;
                RateDialog rateDialog = (RateDialog) payload;
                int initialValue = RateDialog.initialValue;
                Object value;
                // Any throwable from Uri.parse is turned into a failure result and then into null
                // below; in that case no activity is started and the dialog stays open.
                try {
                    value = Uri.parse("https://play.google.com/store/apps/details?id=com.cyrafen.unistream");
                } catch (Throwable th) {
                    value = ResultKt.createFailure(th);
                }
                if (value instanceof Result.Failure) {
                    value = null;
                }
                Uri uri = (Uri) value;
                if (uri != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    // Dismissal follows the start call, so if startActivity throws, the dialog is
                    // left showing.
                    rateDialog.startActivity(intent);
                    rateDialog.dismiss();
                    return;
                }
                return;
            case 1:
                PhoneInputDialog phoneDialog = (PhoneInputDialog) host;
                InputActionBinding inputBinding = (InputActionBinding) payload;
                int defaultInt = PhoneInputDialog.DEFAULT_INT;
                Function1<String, Unit> callback = phoneDialog.getOnResult();
                if (callback != null) {
                    // The callback receives the field's text passed through String.valueOf, and
                    // the dialog is dismissed whether or not a callback was set.
                    callback.invoke(String.valueOf(inputBinding.inputField.getText()));
                }
                phoneDialog.dismiss();
                return;
            case 2:
                CardViewHolder holder = (CardViewHolder) host;
                Card card = (Card) payload;
                int flags = CardViewHolder.EMPTY_FLAGS;
                Function1<Card, Unit> onDeleteClick = holder.onDeleteClick;
                // Without a delete callback on the holder the click has no effect.
                if (onDeleteClick != null) {
                    onDeleteClick.invoke(card);
                    return;
                }
                return;
            case 3:
                MainFragment mainFragment = (MainFragment) host;
                ScrollListBinding scrollBinding = (ScrollListBinding) payload;
                int initialZero = MainFragment.initialZero;
                // Passes the result of getToggleLineActions to the view model's lineActionsToggle
                // before any scrolling is scheduled.
                mainFragment.getViewModel().lineActionsToggle.l(LineActionsToggleKt.getToggleLineActions());
                // The runnable built from the binding runs on the scroll view 300 ms later, not
                // during this click.
                scrollBinding.scrollView.postDelayed(new m1(4, scrollBinding), 300);
                return;
            case 4:
                SbpWriteOffConfirmationFragment confirmationFragment = (SbpWriteOffConfirmationFragment) host;
                SbpPushDetails confirmationData = (SbpPushDetails) payload;
                int defaultValue = BankAccountSelectDialog.DEFAULT_VALUE;
                FragmentManager supportFragmentManager = confirmationFragment.requireActivity().getSupportFragmentManager();
                String string = confirmationFragment.getString(R.string.sbp_write_off_confirmation_write_off_account);
                // Offers the accounts from the push details with the balance value read at click
                // time; the two boolean flags are fixed to true, and the chosen account goes to a
                // handler bound to this fragment.
                BankAccountSelectDialog.Launcher.show(supportFragmentManager, string, confirmationData.getBankAccounts(), confirmationFragment.getViewModel().getAccountBalance().getValue(), true, true, new AccountSelectionHandler(confirmationFragment));
                return;
            case 5:
                TransferAmountFragment amountFragment = (TransferAmountFragment) host;
                FragmentTransferAmountBinding amountBinding = (FragmentTransferAmountBinding) payload;
                int noValue = TransferAmountFragment.NO_VALUE;
                FragmentManager amountFragmentManager = amountFragment.requireActivity().getSupportFragmentManager();
                String acceptedTitle = amountFragment.getString(R.string.transfer_amount_accepted);
                String defaultAmount = amountFragment.getViewModel().getSecondaryAmount();
                String currencyCode = amountFragment.getViewModel().getWithdrawCurrencyCode();
                AcceptedAmountChangedHandler acceptedAmountChangedHandler = new AcceptedAmountChangedHandler(amountFragment, amountBinding);
                // The dialog is built and shown only when a fragment manager is available;
                // otherwise the click does nothing.
                if (amountFragmentManager != null) {
                    AmountSimpleInputDialog amountSimpleInputDialog = new AmountSimpleInputDialog();
                    amountSimpleInputDialog.setTitle(acceptedTitle);
                    amountSimpleInputDialog.setInitialAmount(defaultAmount);
                    amountSimpleInputDialog.setCurrencyCode(currencyCode);
                    amountSimpleInputDialog.setAmountLimit(null);
                    amountSimpleInputDialog.setOnConfirm(acceptedAmountChangedHandler);
                    // The same secondary amount string is used twice: as raw initial text above
                    // and here after AmountParser.parse and NumberUtils.toAmount.
                    amountSimpleInputDialog.setAmount(NumberUtils.toAmount(AmountParser.parse(defaultAmount)));
                    // The class name serves as the fragment tag.
                    amountSimpleInputDialog.show(amountFragmentManager, AmountSimpleInputDialog.class.getName());
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 6:
                TransferFragment transferFragment = (TransferFragment) host;
                TransferBinding transferBinding = (TransferBinding) payload;
                int defaultPosition = TransferFragment.DEFAULT_POSITION;
                FragmentManager sortCodeFragmentManager = transferFragment.requireActivity().getSupportFragmentManager();
                String sortCodeTitle = transferFragment.getString(R.string.transfer_sort_code);
                String defaultSortCode = transferFragment.getViewModel().getSortCode();
                // The result handler is bound to both this fragment and the binding passed in as
                // payload.
                TransferFragment.SortCodeSetter sortCodeSetter = new TransferFragment.SortCodeSetter(transferFragment, transferBinding);
                if (sortCodeFragmentManager != null) {
                    SortCodeInputDialog sortCodeInputDialog = new SortCodeInputDialog();
                    sortCodeInputDialog.setTitle(sortCodeTitle);
                    sortCodeInputDialog.setInitialText(defaultSortCode);
                    sortCodeInputDialog.setOnResult(sortCodeSetter);
                    sortCodeInputDialog.show(sortCodeFragmentManager, SortCodeInputDialog.class.getName());
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                TransferFragment withdrawFragment = (TransferFragment) host;
                TransferBinding2 withdrawBinding = (TransferBinding2) payload;
                int defaultCode = AmountInputDialog.DEFAULT_CODE;
                FragmentManager withdrawFragmentManager = withdrawFragment.requireActivity().getSupportFragmentManager();
                String withdrawTitle = withdrawFragment.getString(R.string.transfer_amount_withdraw);
                Country country = withdrawFragment.getViewModel().getRecipientCountry().getValue();
                // A missing recipient country gives an empty currency list instead of null.
                List currencies = country != null ? country.getCurrencies() : null;
                if (currencies == null) {
                    currencies = kotlin.collections.EmptyList.INSTANCE;
                }
                PaymentType type = PaymentType.PHONE;
                String str = "";
                String code = str;
                // The code falls back to an empty string when there is no recipient currency or it
                // has no code.
                Currency currency = withdrawFragment.getViewModel().getRecipientCurrency();
                if (currency != null) {
                    code = currency.getCode();
                }
                if (code != null) {
                    str = code;
                }
                // The currencies are passed through CurrencyKt.updateCurrencyList with the PHONE
                // payment type and that code before the dialog shows them.
                List<Currency> list = CurrencyKt.updateCurrencyList(currencies, type, str);
                String amountText = withdrawFragment.getViewModel().getAmount();
                // Starts the dialog from the view model's current amount text; the entered amount
                // goes to a listener bound to this fragment and binding.
                AmountInputDialog.Companion.show(withdrawFragmentManager, withdrawTitle, amountText, list, false, type, null, new AmountChangeListener(withdrawFragment, withdrawBinding));
                return;
        }
    }
}
