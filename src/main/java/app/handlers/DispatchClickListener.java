/*
 * Routes one View.OnClickListener class to one of nine screen-specific click behaviours, chosen by
 * the integer action fixed at construction. Each branch casts target and argument to the types it
 * expects, so the action code, target and argument must be created together; a mismatch only
 * fails, with ClassCastException, when the view is clicked. Branches read state from the target's
 * view model and then show a dialog, navigate, invoke a callback or reset bindings. Any action
 * value other than 0 through 8 falls to the default branch, which treats the target as the
 * withdraw-amount screen.
 */
package app.handlers;

import kotlin.ranges.ClosedFloatingPointRange;
import android.content.Context;
import android.view.View;

import androidx.activity.q_2;
import androidx.fragment.app.FragmentManager;

import app.analytics.Analytics;
import app.analytics.Logger;
import app.base.BaseViewModel;
import app.binding.AmountAccountBinding;
import app.binding.CheckoutFormBinding;
import app.binding.EditTextBinding;
import app.binding.FragmentTransferAmountBinding;
import app.binding.FragmentTransferWithdrawAmountBinding;
import ui.dialog.CardAdditionalDialog;
import ui.dialog.ServiceDialog;
import app.dialog.input.AmountInputDialog;
import app.dialog.input.AmountSimpleInputDialog;
import app.dialog.input.TextInputDialog;
import app.ext.ContextUtilsKt;
import app.ext.ViewExtensionsKt;
import app.history.navigation.OperationViewHolder;
import app.navigation.operations.NoOpAction;
import app.navigation.operations.NoOpCallback;
import app.navigation.operations.OpenOperationAction;
import app.navigation.operations.OperationDetailsFragmentArgs;
import app.sbp.assign.CountdownTimer;
import app.sbp.assign.SbpAssignDefaultBankViewModel;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BeneficiaryType;
import com.cyrafen.unistream.domen.model.Country;
import com.cyrafen.unistream.domen.model.CountrySettings;
import com.cyrafen.unistream.domen.model.Currency;
import com.cyrafen.unistream.domen.model.CurrencyKt;
import com.cyrafen.unistream.domen.model.Operation;
import com.cyrafen.unistream.domen.model.PaymentType;
import com.cyrafen.unistream.domen.model.Settings;
import com.cyrafen.unistream.domen.model.TransferData;
import com.cyrafen.unistream.domen.model.User;
import com.cyrafen.unistream.domen.model.request.UnistreamCardReplenishmentReq;
import com.cyrafen.unistream.presentation.custom.app_bar.UniToolbar;
import com.cyrafen.unistream.presentation.screens.card.replenishment.UnistreamCardReplenishmentFragment;
import com.cyrafen.unistream.presentation.screens.credit.main.CreditFragment;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment;
import com.cyrafen.unistream.presentation.screens.sbp.assign_default_bank.SbpAssignDefaultBankFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.detail.AmountChangedListener;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.detail.LinkAccountDetailFragment;
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountFragment;
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountViewModel;
import com.cyrafen.unistream.presentation.screens.transfer.amount.ResetFormStateUpdater;
import com.cyrafen.unistream.presentation.screens.transfer.withdraw_amount.TransferWithdrawAmountFragment;
import com.cyrafen.unistream.presentation.screens.transfer.withdraw_amount.WithdrawAmountSelectedAction;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import sbp.transfer.form.ReplenishmentConfirmationAction;

import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountFragmentDirections;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import util.NumberUtils;

/**
 * Shared click listener; {@code action} selects which screen handler runs,
 * {@code target} is the owning screen and {@code argument} the captured value.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 8 pick an explicit case, and every other value runs the default
     * branch.
     */
    public final int action;
    /**
     * The owning screen, dialog or view holder; its required runtime type depends on action and is
     * only checked by the cast inside onClick.
     */
    public final Object target;
    /**
     * Value captured when the listener was built, such as a callback, a text, a user, an operation
     * or a view binding; for action 2 it may be null.
     */
    public final Object argument;

    /**
     * Stores the three values as given, with no check that target and argument match the chosen
     * action.
     */
    public DispatchClickListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The clicked View is ignored; the behaviour depends only on the three fields.
     */
    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                UniToolbar toolbar = (UniToolbar) this.target;
                Function0 onClick = (Function0) this.argument;
                // While the toolbar's search is active, a tap only closes search and the stored
                // callback does not run; the callback runs only when search is already inactive.
                if (!toolbar.searchActive) {
                    onClick.invoke();
                    return;
                } else {
                    toolbar.setSearchActive(false);
                    return;
                }
            case 1:
                CardAdditionalDialog cardDialog = (CardAdditionalDialog) this.target;
                String details = (String) this.argument;
                // requireContext throws IllegalStateException if the dialog is not attached, so
                // this branch relies on the dialog being shown when clicked.
                Context cardContext = cardDialog.requireContext();
                ContextUtilsKt.copyWithCopiedToast(cardContext, details);
                return;
            case 2:
                UnistreamCardReplenishmentFragment replenishmentFragment = (UnistreamCardReplenishmentFragment) this.target;
                User user = (User) this.argument;
                // Each of the five user fields below falls back to "" when the user is null or the
                // field itself is null, so the request never carries null for them; a user with no
                // middle name sends middleName "".
                String firstName;
                String middleName;
                String lastName;
                String phone;
                String phoneCountryId;
                UnistreamCardReplenishmentReq req = new UnistreamCardReplenishmentReq(
                        replenishmentFragment.getViewModel().getPhone(),
                        replenishmentFragment.getViewModel().getAmount(),
                        replenishmentFragment.getViewModel().getSourceId(),
                        replenishmentFragment.getViewModel().getComment(),
                        (firstName = user != null ? user.getFirstName() : null) == null ? "" : firstName,
                        (middleName = user != null ? user.getMiddleName() : null) == null ? "" : middleName,
                        (lastName = user != null ? user.getLastName() : null) == null ? "" : lastName,
                        (phone = user != null ? user.getPhone() : null) == null ? "" : phone,
                        (phoneCountryId = user != null ? user.getPhoneCountryId() : null) == null ? "" : phoneCountryId);
                // Navigates to the confirmation step carrying the request built from the view
                // model values and the user fields.
                replenishmentFragment.navigateTo(new ReplenishmentConfirmationAction(req));
                return;
            case 3:
                final CreditFragment creditFragment = (CreditFragment) this.target;
                final CheckoutFormBinding creditBinding = (CheckoutFormBinding) this.argument;
                FragmentManager creditFragmentManager = creditFragment.requireActivity().getSupportFragmentManager();
                String creditTitle = creditFragment.getString(R.string.credit_loan_agreement_id);
                String errorText = creditFragment.getString(R.string.credit_loan_agreement_id_error);
                // The regex accepts 10 to 20 ASCII letters or digits: "AB12345678" (10 characters)
                // passes, while 9 characters or a hyphen fail. The initial text comes from the
                // view model's getAmount, and ContractNumberListener receives the binding and the
                // fragment.
                TextInputDialog.Companion.show(
                        creditFragmentManager,
                        creditTitle,
                        errorText,
                        creditFragment.getViewModel().getAmount(),
                        new Regex("^[0-9a-zA-Z]{10,20}$"),
                        new ContractNumberListener(creditBinding, creditFragment));
                return;
            case 4:
                final OperationDetailsFragment detailsFragment = (OperationDetailsFragment) this.target;
                Operation operation = (Operation) this.argument;
                // The revoke path needs the revoke flag set in both the profile settings and their
                // country settings; if either is off, or either value is null, control drops to
                // the service dialog further down.
                Settings settings = (Settings) detailsFragment.getViewModel().repository().getProfileLiveData().getValue();
                if (settings != null && settings.getRevokeTransfer()) {
                    // The profile live data is read a second time here, so the country check uses
                    // whatever value it holds at this moment.
                    Settings currentSettings = (Settings) detailsFragment.getViewModel().repository().getProfileLiveData().getValue();
                    CountrySettings country = currentSettings == null ? null : currentSettings.getCountry();
                    if (country != null && country.getRevokeTransfer()) {
                        Date today = new Date();
                        Date operationDate = OperationDetailsFragmentArgs.fromBundle(detailsFragment.requireArguments()).getOperation().getOperationDate();
                        // 86400000 ms per day
                        long diff = (today.getTime() - operationDate.getTime()) / (long) 86400000;
                        // Under 180 days the user is asked to confirm the revoke, and only OK runs
                        // OpenOperationAction for this operation.
                        if (diff < 180) {
                            Context revokeContext = detailsFragment.requireContext();
                            String warningTitle = detailsFragment.getString(R.string.title_warning);
                            String revokeMessage = detailsFragment.getString(R.string.operation_detail_revoke_operation);
                            ContextUtilsKt.showAlertDialog(revokeContext, warningTitle, revokeMessage, new OpenOperationAction(detailsFragment, operation), R.string.button_ok, NoOpAction.INSTANCE, R.string.button_cancel, true, true);
                            return;
                        }
                        // At 180 days or more, a warning is shown with the 180-day limit formatted
                        // into its text, and OK does nothing.
                        Context limitContext = detailsFragment.requireContext();
                        String limitTitle = detailsFragment.getString(R.string.title_warning);
                        String limitMessage = detailsFragment.getString(R.string.operation_detail_revoke_limit, 180);
                        ContextUtilsKt.showAlertDialog(limitContext, limitTitle, limitMessage, NoOpCallback.INSTANCE, R.string.button_ok, null, R.string.button_cancel, true, true);
                        return;
                    }
                }
                // Reached when revoking is switched off in either settings object: a
                // technical-works service dialog is shown instead.
                FragmentManager detailsFragmentManager = detailsFragment.requireActivity().getSupportFragmentManager();
                if (detailsFragmentManager != null) {
                    ServiceDialog serviceDialog = new ServiceDialog();
                    // The ServiceType is reached through a static field, so its custom message is
                    // reset to null here before use, keeping a value set elsewhere from carrying
                    // over.
                    ServiceDialog.ServiceType serviceType = ServiceDialog.ServiceType.TECHNICAL_WORKS;
                    serviceType.setCustomMessage(null);
                    serviceDialog.setType(serviceType);
                    // The dialog is tagged with the ServiceDialog class name.
                    serviceDialog.show(detailsFragmentManager, ServiceDialog.class.getName());
                }
                return;
            case 5:
                OperationViewHolder viewHolder = (OperationViewHolder) this.target;
                Operation data = (Operation) this.argument;
                // Hands the operation bound to this row to the view holder's repeat callback.
                viewHolder.getOnRepeat().invoke(data);
                return;
            case 6:
                SbpAssignDefaultBankFragment assignFragment = (SbpAssignDefaultBankFragment) this.target;
                EditTextBinding codeBinding = (EditTextBinding) this.argument;
                // Logs the resend event, asks the view model to resend the code, then resets the
                // code UI: the input container is shown, the title hidden and any typed code
                // cleared.
                assignFragment.getAnalytics().logInfo("SBP_kod_again");
                SbpAssignDefaultBankViewModel viewModel = assignFragment.getViewModel();
                viewModel.resendCodeClicked();
                ViewExtensionsKt.setVisible(codeBinding.container, true);
                ViewExtensionsKt.setVisible(codeBinding.titleView, false);
                codeBinding.editText.setText("");
                // The new timer is stored on the fragment before it starts, so the fragment keeps
                // a reference to the running countdown.
                CountdownTimer countdownTimer = new CountdownTimer(assignFragment);
                assignFragment.countdownTimer = countdownTimer;
                countdownTimer.start();
                return;
            case 7:
                final LinkAccountDetailFragment linkFragment = (LinkAccountDetailFragment) this.target;
                final AmountAccountBinding accountBinding = (AmountAccountBinding) this.argument;
                FragmentManager linkFragmentManager = linkFragment.requireActivity().getSupportFragmentManager();
                String title = linkFragment.getString(R.string.mobile_amount_input);
                String initialAmount = String.valueOf(linkFragment.getViewModel().getAmount());
                ClosedFloatingPointRange range = linkFragment.getViewModel().amountLimit;
                AmountChangedListener onConfirm = new AmountChangedListener(linkFragment, accountBinding);
                // The dialog is built and shown only when a FragmentManager was obtained; the
                // currency is fixed to "RUB" and the allowed range comes from the view model's
                // amountLimit.
                if (linkFragmentManager != null) {
                    AmountSimpleInputDialog amountDialog = new AmountSimpleInputDialog();
                    amountDialog.setTitle(title);
                    amountDialog.setInitialAmount(initialAmount);
                    amountDialog.setCurrencyCode("RUB");
                    amountDialog.setAmountLimit(range);
                    amountDialog.setOnConfirm(onConfirm);
                    // doubleOrZero converts the parsed text to a number, so both the starting text
                    // and the starting amount come from the same value.
                    amountDialog.setAmount(NumberUtils.doubleOrZero(tf.o.c(initialAmount)));
                    amountDialog.show(linkFragmentManager, AmountSimpleInputDialog.class.getName());
                }
                return;
            case 8:
                TransferAmountFragment amountFragment = (TransferAmountFragment) this.target;
                FragmentTransferAmountBinding amountBinding = (FragmentTransferAmountBinding) this.argument;
                // Logs the amount step, then writes the amount and write-off currency into the
                // shared transfer data before the recipient currency and promo code are resolved.
                Analytics.INSTANCE.log(amountFragment.getAnalytics(), "step4_enter_amount");
                TransferAmountViewModel amountViewModel = amountFragment.getViewModel();
                TransferData transferData = amountViewModel.getTransferData();
                transferData.setAmount(q_2.i(amountViewModel.getAmount()));
                transferData.setSourceCurrencyCode(amountViewModel.getWriteOffCurrency());
                // The recipient currency is the first entry in the recipient country's currency
                // list whose code equals the withdraw currency code. With list [USD, EUR] and code
                // "EUR" it is EUR; with no country, no list or no match it stays null.
                Country recipientCountry = amountViewModel.getTransferData().getRecipientCountry();
                Currency currency = null;
                List<Currency> recipientCurrencies;
                if (recipientCountry != null && (recipientCurrencies = recipientCountry.getCurrencies()) != null) {
                    Iterator<Currency> iterator = recipientCurrencies.iterator();
                    while (iterator.hasNext()) {
                        Currency next = iterator.next();
                        if (Intrinsics.areEqual(next.getCode(), amountViewModel.getWithdrawCurrencyCode())) {
                            currency = next;
                            break;
                        }
                    }
                }
                transferData.setRecipientCurrency(currency);
                // Promo code rule: with no promo state the value is null; an applied, error-free
                // code keeps its text; any other state gives "".
                TransferAmountViewModel.PromoCodeUiState promoState = (TransferAmountViewModel.PromoCodeUiState) amountViewModel.getPromoCodeData().getValue();
                String appliedPromoCode = null;
                if (promoState != null) {
                    appliedPromoCode = (promoState.isApplied() && !promoState.isError()) ? promoState.getPromoCode() : "";
                }
                transferData.setPromoCode(appliedPromoCode);
                String promoCode = transferData.getPromoCode();
                // An empty or missing promo code also resets the promo form state through
                // ResetFormStateUpdater before leaving the screen.
                if (promoCode == null || promoCode.length() == 0) {
                    amountViewModel.getPromoCodeState().l(ResetFormStateUpdater.INSTANCE);
                }
                // The recipient screen receives the updated transfer data together with its promo
                // code.
                amountFragment.navigateTo(TransferAmountFragmentDirections.INSTANCE.actionTransferAmountFragmentToTransferRecipientFragment(transferData, transferData.getPromoCode()));
                String promoCodeAfter = transferData.getPromoCode();
                // After navigating, an empty or missing promo code also clears the promo text
                // field in the binding.
                if (promoCodeAfter == null || promoCodeAfter.length() == 0) {
                    amountBinding.promoCodeView.setText("");
                    return;
                }
                return;
            default:
                // Default branch: opens the withdraw amount dialog for the recipient country's
                // currencies.
                TransferWithdrawAmountFragment withdrawFragment = (TransferWithdrawAmountFragment) this.target;
                FragmentTransferWithdrawAmountBinding withdrawBinding = (FragmentTransferWithdrawAmountBinding) this.argument;
                FragmentManager withdrawFragmentManager = withdrawFragment.requireActivity().getSupportFragmentManager();
                String withdrawTitle = withdrawFragment.getString(R.string.transfer_amount_withdraw);
                Country withdrawCountry = withdrawFragment.getViewModel().getTransferData().getRecipientCountry();
                List<Currency> countryCurrencies = withdrawCountry == null ? null : withdrawCountry.getCurrencies();
                // A missing country or currency list becomes an empty list, which
                // updateCurrencyList receives together with the withdraw type and the view model's
                // currency code to build the list the dialog offers.
                List<Currency> currencies = CurrencyKt.updateCurrencyList(countryCurrencies == null ? EmptyList.INSTANCE : countryCurrencies, withdrawFragment.getViewModel().getTransferData().getWithdrawType(), withdrawFragment.getViewModel().getCurrencyCode());
                String amountText = withdrawFragment.getViewModel().getInputAmount();
                PaymentType withdrawType = withdrawFragment.getViewModel().getTransferData().getWithdrawType();
                BeneficiaryType beneficiaryType = withdrawFragment.getViewModel().getTransferData().getBeneficiaryType();
                WithdrawAmountSelectedAction onSelected = new WithdrawAmountSelectedAction(withdrawFragment, withdrawBinding);
                // The dialog gets the current input text, the withdraw and beneficiary types, and
                // a callback built from the fragment and its binding; the false flag is passed
                // through unchanged.
                AmountInputDialog.Companion.show(withdrawFragmentManager, withdrawTitle, amountText, currencies, false, withdrawType, beneficiaryType, onSelected);
                return;
        }
    }
}
