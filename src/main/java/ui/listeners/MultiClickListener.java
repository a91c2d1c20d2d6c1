package ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.activity.DateFormats;
import androidx.fragment.app.FragmentManager;

import app.base.ViewModelExt;

import databinding.DialogIbanInputBinding;
import app.binding.AmountChipBinding;
import app.binding.FieldsFormBinding;
import app.binding.FragmentTransferAmountBinding;
import app.binding.LabeledFieldsScreenBinding;
import app.binding.TransferBinding;

import app.cardlist.CardViewHolder;

import kotlin.collections.EmptyList;
import collections.MapCapacity;
import collections.MapPutAll;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountWithBalance;
import com.cyrafen.unistream.domen.model.BeneficiaryType;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.Country;
import com.cyrafen.unistream.domen.model.Currency;
import com.cyrafen.unistream.domen.model.CurrencyKt;
import com.cyrafen.unistream.domen.model.MobileCountry;
import com.cyrafen.unistream.domen.model.PaymentType;
import com.cyrafen.unistream.domen.model.User;
import com.cyrafen.unistream.presentation.screens.identification.main.IdentificationFragment;
import com.cyrafen.unistream.presentation.screens.mobile.main.MobileFragment;
import com.cyrafen.unistream.presentation.screens.mobile.main.PhoneNumberChangedHandler;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment;
import com.cyrafen.unistream.presentation.screens.sbp.default_bank.DefaultBankSelector;
import com.cyrafen.unistream.presentation.screens.sbp.default_bank.SbpDefaultBankFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.AccountSelectHandler;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel;
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountFragment;
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountFragment.AmountSelectedHandler;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment.IbanSetter;
import com.cyrafen.unistream.utils.file_manager.FileAction;

import ui.dialog.FileChooserDialog;
import ui.dialog.RateDialog;

import app.ext.ContextUtilsKt;

import kotlin.ResultKt;

import app.navigation.identification.ConfirmDeviceDocumentsCoroutine;
import app.navigation.identification.ConfirmDocumentsCoroutine;
import app.navigation.identification.IdentificationViewModel;

import app.dialog.input.AccountNumberInputDialog;
import app.dialog.input.AmountInputDialog;
import app.dialog.input.PhoneInputDialog;

import kotlin.Result;

import app.ui.listeners.BankAccountSelectDialog;

import util.CharFilters;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Single click listener whose behavior is picked by kind. What target and argument must be depends
 * on kind, and neither is checked when the listener is built. A wrong pairing only fails at click
 * time, with a ClassCastException from the matching case.
 */
public final class MultiClickListener implements View.OnClickListener {
    private final int kind;

    private final Object target;
    private final Object argument;

    /**
     * Kind must be 0 to 12 for a specific case. Any other value falls to the default case, which
     * expects a TransferFragment and a TransferBinding.
     */
    public MultiClickListener(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        argument = arg;
    }

    @Override
    public final void onClick(View it) {
        try {
            switch (this.kind) {
                case 0: {
                    View targetView = (View) target;
                    Function0 action = (Function0) argument;
                    // Feedback runs before the action, so it still fires if the action throws.
                    targetView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                    action.invoke();
                    return;
                }
                case 1: {
                    FileChooserDialog dialog = (FileChooserDialog) target;
                    FileAction action = (FileAction) argument;
                    Function1 function1 = dialog.onActionSelected;
                    // The dialog closes even when no callback is set. The callback always runs
                    // before dismiss.
                    if (function1 != null) function1.invoke(action);
                    dialog.dismiss();
                    return;
                }
                case 2: {
                    RateDialog dialog = (RateDialog) target;
                    User user = dialog.user;
                    // With no user the click does nothing and the dialog stays open.
                    if (user != null) {
                        Object object;
                        // Any failure while building or starting the mail intent is caught here,
                        // only printed, and never reaches the click handler. For example, no app
                        // handling SENDTO makes startActivity throw. Because dismiss comes after
                        // startActivity, such a failure leaves the dialog open.
                        try {
                            StringBuilder builder = new StringBuilder();
                            builder.append(dialog.getString(R.string.rate_email_date) + ": " + DateFormats.format(new Date(), 7, 0) + "\n");
                            // The name line is added only if at least one of the three name parts
                            // is non-empty. Empty parts still leave their separating spaces.
                            if (user.getLastName().length() > 0 || user.getFirstName().length() > 0 || user.getMiddleName().length() > 0) {
                                builder.append(dialog.getString(R.string.rate_email_full_name) + ": " + user.getLastName() + " " + user.getFirstName() + " " + user.getMiddleName() + "\n");
                            }
                            // The phone line is always written, with a "+" placed before the
                            // stored number.
                            builder.append(dialog.getString(R.string.rate_email_mobile_phone) + ": +" + user.getPhone() + "\n");
                            if (user.getEmail().length() > 0) {
                                builder.append(dialog.getString(R.string.email) + ": " + user.getEmail() + "\n");
                            }
                            // The body ends with the message label and a colon, so the user's own
                            // text follows it.
                            String string = builder.append(dialog.getString(R.string.rate_email_message) + ":").toString();
                            Uri uri = Uri.parse("mailto:support@mail.example").buildUpon().appendQueryParameter("bcc", "helpdesk@inbox.example").appendQueryParameter("subject", dialog.getString(R.string.rate_email_theme)).appendQueryParameter("body", string).build();
                            Intent send = new Intent("android.intent.action.SENDTO", uri);
                            send.putExtra("android.intent.extra.CC", new String[] { "support@mail.example", "helpdesk@inbox.example" });
                            dialog.startActivity(Intent.createChooser(send, ""));
                            dialog.dismiss();
                            object = Unit.INSTANCE;
                        } catch (Throwable throwable) {
                            object = ResultKt.createFailure(throwable);
                        }
                        Throwable throwable = object instanceof Result.Failure ? ((Result.Failure) object).exception : null;
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                    return;
                }
                case 3: {
                    AmountInputDialog dialog = (AmountInputDialog) target;
                    AmountChipBinding binding = (AmountChipBinding) argument;
                    Currency currency = dialog.currency;
                    // Without a currency, neither the callback nor dismiss runs, so the dialog
                    // stays open.
                    if (currency != null) {
                        Function2 function2 = dialog.onConfirm;
                        if (function2 != null) function2.invoke(String.valueOf(binding.amount.getText()), currency);
                        dialog.dismiss();
                    }
                    return;
                }
                case 4: {
                    AccountNumberInputDialog dialog = (AccountNumberInputDialog) target;
                    DialogIbanInputBinding binding = (DialogIbanInputBinding) argument;
                    Function1 function1 = dialog.onResult;
                    if (function1 != null) function1.invoke(String.valueOf(binding.ibanView.getText()));
                    // Dismisses whether or not a result callback is set.
                    dialog.dismiss();
                    return;
                }
                case 5: {
                    CardViewHolder holder = (CardViewHolder) target;
                    Card card = (Card) argument;
                    Function1<Card, Unit> function1 = holder.onEditClick;
                    // With no edit callback set, the click has no effect.
                    if (function1 != null) function1.invoke(card);
                    return;
                }
                case 6: {
                    IdentificationFragment fragment = (IdentificationFragment) target;
                    FieldsFormBinding binding = (FieldsFormBinding) argument;
                    fragment.getAnalytics().logEvent("identif_completed_form");
                    IdentificationViewModel viewModel = fragment.getViewModel();
                    // The selectable field and the date field go into the map as entered. Both
                    // edit fields first drop every character CharFilters.isSkipped rejects.
                    Pair[] pairs = new Pair[4];
                    String identifier = binding.selectableField.getField().getIdentifier();
                    String value = binding.selectableField.getField().getValue();
                    pairs[0] = new Pair<>(identifier, value);
                    String secondIdentifier = binding.secondEditField.getField().getIdentifier();
                    String secondValue = binding.secondEditField.getField().getValue();
                    StringBuilder secondBuilder = new StringBuilder();
                    for (int i = 0; i < secondValue.length(); i++) {
                        char ch = secondValue.charAt(i);
                        if (!CharFilters.isSkipped(ch)) {
                            secondBuilder.append(ch);
                        }
                    }
                    pairs[1] = new Pair<>(secondIdentifier, secondBuilder.toString());
                    String firstIdentifier = binding.firstEditField.getField().getIdentifier();
                    String firstValue = binding.firstEditField.getField().getValue();
                    StringBuilder firstBuilder = new StringBuilder();
                    for (int i = 0; i < firstValue.length(); i++) {
                        char ch = firstValue.charAt(i);
                        if (!CharFilters.isSkipped(ch)) {
                            firstBuilder.append(ch);
                        }
                    }
                    pairs[2] = new Pair<>(firstIdentifier, firstBuilder.toString());
                    String dateIdentifier = binding.dateField.getField().getIdentifier();
                    String dateValue = binding.dateField.getField().getValue();
                    pairs[3] = new Pair<>(dateIdentifier, dateValue);
                    // The map is sized for the four pairs built above.
                    HashMap<String, String> map = new HashMap<>(MapCapacity.mapCapacity(4));
                    MapPutAll.putAll(map, pairs);
                    User user = viewModel.getUser().getValue();
                    String id = user != null ? user.getId() : null;
                    // A user that already has an id takes the other confirmation path
                    if (id != null && id.length() != 0) {
                        ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new ConfirmDocumentsCoroutine(viewModel, map).run(continuation));
                    } else {
                        ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> new ConfirmDeviceDocumentsCoroutine(viewModel, map).run(continuation));
                    }
                    return;
                }
                case 7: {
                    MobileFragment fragment = (MobileFragment) target;
                    MobileCountry mobileCountry = (MobileCountry) argument;
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    // A missing country gives an empty mask and an empty code, so the dialog
                    // always gets non-null strings.
                    String string = mobileCountry != null ? mobileCountry.getPhoneMask() : null;
                    if (string == null) {
                        string = "";
                    }
                    String string2 = mobileCountry != null ? mobileCountry.getPhoneCode() : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    String string3 = (String) fragment.getViewModel().phoneNumber.getValue();
                    // No current number opens the dialog with an empty one.
                    if (string3 == null) {
                        string3 = "";
                    }
                    PhoneInputDialog.Factory.showPhoneInputDialog(fragmentManager, string, string2, string3, new PhoneNumberChangedHandler(fragment));
                    return;
                }
                case 8: {
                    OperationDetailsFragment fragment = (OperationDetailsFragment) target;
                    LabeledFieldsScreenBinding binding = (LabeledFieldsScreenBinding) argument;
                    Context requireContext = fragment.requireContext();
                    ContextUtilsKt.copyWithCopiedToast(requireContext, binding.thirdField.getText());
                    return;
                }
                case 9: {
                    SbpDefaultBankFragment fragment = (SbpDefaultBankFragment) target;
                    // The raw list is cast without checking its elements; a wrong element type
                    // shows up only when the dialog reads it.
                    List accounts = (List) argument;
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    String string = fragment.getString(R.string.sbp_default_bank_write_off_account);
                    BankAccountWithBalance selectedAccount = (BankAccountWithBalance) fragment.getViewModel().getSelectedAccount().getValue();
                    BankAccountSelectDialog.Launcher.show(fragmentManager, string, (List<BankAccountWithBalance>) accounts, selectedAccount, false, false, new DefaultBankSelector(fragment));
                    return;
                }
                case 10: {
                    QrCodePaymentFragment fragment = (QrCodePaymentFragment) this.target;
                    QrCodePaymentViewModel.QrCodePaymentUiState state = (QrCodePaymentViewModel.QrCodePaymentUiState) this.argument;
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    String string = fragment.getString(R.string.sbp_write_off_without_confirmation_write_off_account);
                    List<BankAccountWithBalance> accounts = state != null ? state.getAccounts() : null;
                    // A missing state opens the dialog with no accounts and no selected account.
                    if (accounts == null) {
                        accounts = EmptyList.INSTANCE;
                    }
                    BankAccountSelectDialog.Launcher.show(fragmentManager, string, accounts, state != null ? state.getSelectedAccount() : null, true, true, new AccountSelectHandler(fragment));
                    return;
                }
                case 11: {
                    TransferAmountFragment fragment = (TransferAmountFragment) this.target;
                    FragmentTransferAmountBinding fragmentTransferAmountBinding = (FragmentTransferAmountBinding) this.argument;
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    String string = fragment.getString(R.string.transfer_amount_withdraw);
                    Country country = fragment.getViewModel().transfer.getRecipientCountry();
                    List<Currency> countryCurrencies = country != null ? country.getCurrencies() : null;
                    // A missing recipient country passes an empty list on to updateCurrencyList
                    // instead of null.
                    if (countryCurrencies == null) {
                        countryCurrencies = EmptyList.INSTANCE;
                    }
                    List<Currency> currencies = CurrencyKt.updateCurrencyList(countryCurrencies, fragment.getViewModel().transfer.getWithdrawType(), fragment.getViewModel().selectedCurrency);
                    String amount = fragment.getViewModel().amount;
                    PaymentType withdrawType = fragment.getViewModel().transfer.getWithdrawType();
                    BeneficiaryType beneficiaryType = fragment.getViewModel().transfer.getBeneficiaryType();
                    AmountInputDialog.Companion.show(fragmentManager, string, amount, currencies, false, withdrawType, beneficiaryType, new AmountSelectedHandler(fragment, fragmentTransferAmountBinding));
                    return;
                }
                case 12: {
                    Function2 function2 = (Function2) this.target;
                    Card card = (Card) this.argument;
                    // Card is read only inside this check, so a null callback makes the click do
                    // nothing, even with a null card.
                    if (function2 != null) {
                        // Action code: 4002 for the add-card button, 4003 for a disabled card, 4001 otherwise
                        int n = card.isAddCardButton() ? 4002 : (card.isDisabledCardFront() ? 4003 : 4001);
                        function2.invoke(card, n);
                    }
                    return;
                }
                default: {
                    // Reached by every kind not listed above, not only by one specific value.
                    TransferFragment fragment = (TransferFragment) this.target;
                    TransferBinding binding = (TransferBinding) this.argument;
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    AccountNumberInputDialog.Mode mode = fragment.getViewModel().getAccountNumberMode();
                    String string = fragment.getViewModel().accountNumber;
                    IbanSetter ibanSetter = new IbanSetter(fragment, binding);
                    // The dialog is shown only when a fragment manager is present. Its tag is the
                    // dialog class name.
                    if (fragmentManager != null) {
                        AccountNumberInputDialog dialog = new AccountNumberInputDialog();
                        dialog.mode = mode;
                        dialog.initialValue = string;
                        dialog.onResult = ibanSetter;
                        dialog.show(fragmentManager, AccountNumberInputDialog.class.getName());
                        Unit unit = Unit.INSTANCE;
                    }
                    return;
                }
            }
        }
        catch (Throwable throwable) {
            // Every failure from a case leaves onClick as the original throwable, not wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable unchanged, checked ones included, without wrapping it. The unchecked
     * cast to the erased T means the compiler asks for no throws clause. The RuntimeException
     * return type only lets callers write "throw rethrow(...)" so the branch counts as ending; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
