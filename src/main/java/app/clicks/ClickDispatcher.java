/*
 * Routes one View click to one of twenty-seven actions, chosen by an integer kind set at
 * construction. Each action acts on a target object that its branch casts to a specific view,
 * dialog or screen. The branches call optional listeners, dismiss dialogs, copy text, open links,
 * navigate with directions built from a screen's arguments, or call the screen's view model. Kind
 * and target are final, so an instance always does the same thing on every click. If kind and
 * target don't match, the cast in onClick throws ClassCastException at click time.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.activity.q_2;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.Country;
import com.cyrafen.unistream.domen.model.Currency;
import com.cyrafen.unistream.domen.model.OperationsPeriod;
import com.cyrafen.unistream.domen.model.TransferData;
import com.cyrafen.unistream.domen.model.User;
import com.cyrafen.unistream.presentation.custom.scan_document.ScanDocumentView;
import com.cyrafen.unistream.presentation.custom.unifields.UniInputLayout;
import com.cyrafen.unistream.presentation.screens.auth.biometric.BiometricFragment;
import com.cyrafen.unistream.presentation.screens.card.detail.unistream.UnistreamCardDetailFragment;
import com.cyrafen.unistream.presentation.screens.card.lock.LockCardFragment;
import com.cyrafen.unistream.presentation.screens.card.settings.about.AboutCardFragment;
import com.cyrafen.unistream.presentation.screens.card.settings.main.CardSettingsFragment;
import com.cyrafen.unistream.presentation.screens.edo.EdoConfirmOperationFragment;
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRequiredFragment;
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment;
import com.cyrafen.unistream.presentation.screens.points.filter.PointsFilterFragment;
import com.cyrafen.unistream.presentation.screens.profile.info.InfoFragment;
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment;
import com.cyrafen.unistream.presentation.screens.profile.message.MessageFragment;
import com.cyrafen.unistream.presentation.screens.profile.security.SecurityFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.detail.LinkAccountDetailFragment;
import com.cyrafen.unistream.presentation.screens.sbp.main.SbpMainFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_status.QrCodePaymentStatusFragment;
import com.cyrafen.unistream.presentation.screens.sbp.settings.SbpSettingsFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation.SbpWriteOffConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditCardFragment;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;
import com.cyrafen.unistream.presentation.screens.transfer.phone_confirmation.TransferPhoneConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.transfer.withdraw_amount.TransferWithdrawAmountFragment;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import app.binding.MessageBinding;
import app.base.BaseViewModel;
import app.cardlock.LockCardViewModel;
import app.directions.transfer.TransferEditCardViewModel;
import app.ext.ContextUtilsKt;
import app.navigation.cardsettings.ActionCardSettingsToLockCard;
import app.navigation.cardsettings.CardSettingsFragmentArgs;
import app.navigation.webview.ActionInfoToCommonWebView;
import app.sbp.SbpTransferViewModel;
import app.stub2.ActionIdentificationRequiredToIdentification;
import app.stub2.IdentificationRequiredFragmentArgs;
import app.ui.clicklisteners.SelectContactDialog;
import aboutcard.AboutCardViewModel;
import app.analytics.Analytics;
import app.analytics.Logger;
import linkaccount.LinkAccountViewModel;
import phoneconfirmation.TransferPhoneArgs;
import phoneconfirmation.TransferPhoneDirections;
import transfer2.ActionTransferWithdrawAmountToTransferSender;
import transfer2.TransferWithdrawAmountViewModel;
import ui.dialog.CardAdditionalDialog;
import ui.dialog.ConfirmationBottomSheet;
import ui.dialog.OperationsPeriodFilterDialog;
import app.message.MessageViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.StringUtils2;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 25 have their own case, and every other value,
     * negatives included, falls to the withdraw-amount branch.
     */
    public final int kind;
    /**
     * Kept as Object and cast inside each branch, so its runtime type must fit the branch that
     * kind selects. For example, kind 7 needs a LockCardFragment and kind 99 needs a
     * TransferWithdrawAmountFragment.
     */
    public final Object target;

    /**
     * Nothing here checks that kind and target belong together, so a wrong pairing only fails when
     * the view is clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view is used only in case 0. Every branch returns right after its action, so no
     * case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // These locals are shared across branches. Only case 16 uses errorText and only the
        // default branch uses currency and temp. Because temp starts null, a transfer with no
        // matching currency gets a null recipient currency.
        Currency currency = null;
        String errorText = null;
        Object temp = null;
        // The kind picks the click action; the target is the screen or view it acts on.
        switch (kind) {
            // Passes the clicked view to the scan listener. When no listener is set, the click
            // does nothing.
            case 0:
                ScanDocumentView scanDocumentView = (ScanDocumentView) target;
                int defaultFlag = ScanDocumentView.DEFAULT_FLAG;
                Function1 scanListener = ((ScanDocumentView) target).onScanClickListener;
                if (scanListener != null) scanListener.invoke(view);
                return;
            case 1:
                CardAdditionalDialog cardAdditionalDialog = (CardAdditionalDialog) target;
                int cardDialogZero = CardAdditionalDialog.zero;
                // requireContext throws IllegalStateException if the dialog's fragment is not
                // attached to a context.
                Context context = cardAdditionalDialog.requireContext();
                String string = cardAdditionalDialog.getString(R.string.card_additional_bank_unistream);
                // Passes the context and the resolved string resource to copyWithCopiedToast, so
                // what gets copied depends on the current locale's resources.
                ContextUtilsKt.copyWithCopiedToast(context, string);
                return;
            case 2:
                ConfirmationBottomSheet confirmationBottomSheet = (ConfirmationBottomSheet) target;
                int confirmationZero = ConfirmationBottomSheet.zero;
                // Only dismisses the sheet and reports nothing to any caller.
                confirmationBottomSheet.dismiss();
                return;
            case 3:
                OperationsPeriodFilterDialog operationsPeriodFilterDialog = (OperationsPeriodFilterDialog) target;
                int periodDialogZero = OperationsPeriodFilterDialog.zero;
                // The period is always QUARTER for this kind. Other periods would need their own
                // kinds.
                Function1 periodListener = ((OperationsPeriodFilterDialog) target).onPeriodSelected;
                // The listener runs before dismiss, while the dialog is still showing. The dialog
                // is dismissed even when no listener is set.
                if (periodListener != null)
                    periodListener.invoke(OperationsPeriod.QUARTER);
                ((OperationsPeriodFilterDialog) target).dismiss();
                return;
            case 4:
                SelectContactDialog selectContactDialog = (SelectContactDialog) target;
                int defaultCount = SelectContactDialog.defaultCount;
                // Closes the contact dialog without making a selection.
                selectContactDialog.dismiss();
                return;
            case 5:
                BiometricFragment biometricFragment = (BiometricFragment) target;
                int requestCode = BiometricFragment.requestCode;
                // Continues the post-authentication navigation with false as the argument, the
                // same call with no other value passed.
                biometricFragment.navigateAfterAuth(false);
                return;
            case 6:
                UnistreamCardDetailFragment unistreamCardDetailFragment = (UnistreamCardDetailFragment) target;
                int argIndex = UnistreamCardDetailFragment.ARG_INDEX;
                // getValue returns whatever the user LiveData holds right now. It can be null
                // before a value is posted, and then the click shows no dialog.
                User user = unistreamCardDetailFragment.getViewModel().getUser().getValue();
                if (user != null) {
                    FragmentManager fragmentManager = unistreamCardDetailFragment.requireActivity().getSupportFragmentManager();
                    Card card = unistreamCardDetailFragment.getViewModel().getCard();
                    // The dialog only opens when a fragment manager exists, and it receives both
                    // the card and the user read above.
                    if (fragmentManager != null) {
                        CardAdditionalDialog dialog = new CardAdditionalDialog();
                        dialog.setCard(card);
                        dialog.setUser(user);
                        // The class name is the tag, so the shown dialog can be found again with
                        // findFragmentByTag using that name.
                        dialog.show(fragmentManager, CardAdditionalDialog.class.getName());
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return;
            case 7:
                LockCardFragment lockCardFragment = (LockCardFragment) target;
                int lockDefaultIndex = LockCardFragment.DEFAULT_INDEX;
                // The fragment's view model is cast to LockCardViewModel, so this branch relies on
                // the lock screen being backed by that type.
                LockCardViewModel lockCardViewModel = (LockCardViewModel) lockCardFragment.getViewModel();
                lockCardViewModel.lockCard();
                return;
            case 8:
                AboutCardFragment aboutCardFragment = (AboutCardFragment) target;
                int aboutDefaultIndex = AboutCardFragment.DEFAULT_INDEX;
                AboutCardViewModel aboutCardViewModel = aboutCardFragment.getViewModel();
                // The about-card view model switches the number itself, and the fragment takes no
                // further step here.
                aboutCardViewModel.switchNumber();
                return;
            case 9:
                CardSettingsFragment cardSettingsFragment = (CardSettingsFragment) target;
                int defaultValue = CardSettingsFragment.DEFAULT_VALUE;
                // The lock screen receives the same Card that was passed to the settings screen
                // through its navigation arguments.
                Card settingsCard = ((CardSettingsFragmentArgs) cardSettingsFragment.getArgs()).getCard();
                cardSettingsFragment.navigateTo(new ActionCardSettingsToLockCard(settingsCard));
                return;
            case 10:
                EdoConfirmOperationFragment edoConfirmOperationFragment = (EdoConfirmOperationFragment) target;
                int edoDefaultIndex = EdoConfirmOperationFragment.DEFAULT_INDEX;
                // Back goes through the activity's OnBackPressedDispatcher, so enabled callbacks
                // registered by fragments run first. If there are none, the activity's default
                // back handling applies.
                edoConfirmOperationFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 11:
                IdentificationRequiredFragment identificationRequiredFragment = (IdentificationRequiredFragment) target;
                int defaultState = IdentificationRequiredFragment.DEFAULT_STATE;
                // The identification route from this screen's arguments is passed on unchanged to
                // the identification destination.
                IdentificationRoute identificationRoute = ((IdentificationRequiredFragmentArgs) identificationRequiredFragment.getNavArgs()).getIdentificationRoute();
                identificationRequiredFragment.navigateTo(new ActionIdentificationRequiredToIdentification(identificationRoute));
                return;
            case 12:
                OperationDetailsFragment operationDetailsFragment = (OperationDetailsFragment) target;
                int defaultFlags = OperationDetailsFragment.DEFAULT_FLAGS;
                // Pops the back stack of the controller obtained for this fragment, returning to
                // whatever screen opened the details.
                q_2.o(operationDetailsFragment).popBackStack();
                return;
            case 13:
                PointsFilterFragment pointsFilterFragment = (PointsFilterFragment) target;
                // The filter is applied from the current binding, so the values shown in the
                // filter views at click time are the ones used.
                pointsFilterFragment.applyFilter(pointsFilterFragment.getBinding());
                return;
            case 14:
                InfoFragment infoFragment = (InfoFragment) target;
                int infoDefaultIndex = InfoFragment.DEFAULT_INDEX;
                // The web view title comes from a string resource and the address is a fixed
                // string. Both are wrapped in UrlArgs for the shared web view destination.
                String cancellationTitle = infoFragment.getString(R.string.info_cancellation);
                WebViewArgs.UrlArgs urlArgs = new WebViewArgs.UrlArgs(cancellationTitle, "https://mobile-transfers.transfers.example/information/cancellation.html");
                infoFragment.navigateTo(new ActionInfoToCommonWebView(urlArgs));
                return;
            case 15:
                ProfileFragment profileFragment = (ProfileFragment) target;
                int profileDefaultIndex = ProfileFragment.DEFAULT_INDEX;
                // ActionOnlyNavDirections carries only the action id and passes no arguments to
                // the hide-balance screen.
                profileFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_profile_to_hide_balance));
                return;
            case 16:
                MessageFragment messageFragment = (MessageFragment) target;
                int messageDefaultValue = MessageFragment.DEFAULT_VALUE;
                // When the form is valid, an analytics event is logged before the inputs are read
                // and the message is sent.
                if (messageFragment.isMessageValid()) {
                    MessageBinding messageBinding = (MessageBinding) messageFragment.getBinding();
                    messageFragment.getAnalytics().logInfo("send_mail_2");
                    // A null field value becomes an empty string. The email is then trimmed, so "
                    // x " becomes "x", while the message text is sent untrimmed.
                    String inputValue = messageBinding.emailView.getInputValue();
                    if (inputValue == null)
                        inputValue = "";
                    String newEmail = StringUtils2.trim(inputValue).toString();
                    String messageValue = messageBinding.messageView.getInputValue();
                    String message = messageValue != null ? messageValue : "";
                    MessageViewModel messageViewModel = messageFragment.getViewModel();
                    messageViewModel.sendMessage(newEmail, message);
                } else {
                    // When the form is invalid, nothing is sent and the invalid-email error text
                    // is shown on the email field.
                    MessageBinding errorBinding = (MessageBinding) messageFragment.getBinding();
                    UniInputLayout uniInputLayout = errorBinding.emailView;
                    if (!messageFragment.isMessageValid())
                        errorText = messageFragment.getString(R.string.message_email_invalid);
                    uniInputLayout.setError(errorText);
                }
                return;
            case 17:
                SecurityFragment securityFragment = (SecurityFragment) target;
                int initialId = SecurityFragment.initialId;
                // A confirming tap runs ResetAccessCodeAction bound to this fragment. A cancelling
                // tap runs the shared EmptyAction instance.
                Context securityContext = securityFragment.requireContext();
                String warningTitle = securityFragment.getString(R.string.title_warning);
                String resetInfo = securityFragment.getString(R.string.security_reset_access_code_info);
                // The dialog stays cancelable, also by a touch outside.
                ContextUtilsKt.showAlertDialog(securityContext, warningTitle, resetInfo, new SecurityFragment.ResetAccessCodeAction(securityFragment), R.string.button_reset, SecurityFragment.EmptyAction.INSTANCE, R.string.button_cancel, true, true);
                return;
            case 18:
                LinkAccountDetailFragment linkAccountDetailFragment = (LinkAccountDetailFragment) target;
                int defaultArg = LinkAccountDetailFragment.defaultArg;
                LinkAccountViewModel linkAccountViewModel = linkAccountDetailFragment.getViewModel();
                // The subscription token is read through the screen's argument details and given
                // to the view model, which disables the link.
                String subscriptionToken = linkAccountDetailFragment.getArgsValue().getDetails().getSubscriptionToken();
                linkAccountViewModel.disableLink(subscriptionToken);
                return;
            case 19:
                SbpMainFragment sbpMainFragment = (SbpMainFragment) target;
                int sbpMainDefaultIndex = SbpMainFragment.DEFAULT_INDEX;
                // Opens the history screen through an argument-free action from the main screen.
                sbpMainFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_sbp_main_to_sbp_history));
                return;
            case 20:
                QrCodePaymentStatusFragment qrCodePaymentStatusFragment = (QrCodePaymentStatusFragment) target;
                int qrDefaultIndex = QrCodePaymentStatusFragment.DEFAULT_INDEX;
                SbpTransferViewModel sbpTransferViewModel = qrCodePaymentStatusFragment.getViewModel();
                // The status screen asks its transfer view model to link, passing true.
                sbpTransferViewModel.link(true);
                return;
            case 21:
                SbpSettingsFragment sbpSettingsFragment = (SbpSettingsFragment) target;
                int placeholder = SbpSettingsFragment.placeholder;
                // Goes to the link-account settings screen through an argument-free action.
                sbpSettingsFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_sbp_settings_to_link_account_settings));
                return;
            case 22:
                SbpWriteOffConfirmationFragment sbpWriteOffConfirmationFragment = (SbpWriteOffConfirmationFragment) target;
                int writeOffDefaultIndex = SbpWriteOffConfirmationFragment.DEFAULT_INDEX;
                Context tariffsContext = sbpWriteOffConfirmationFragment.requireContext();
                // Opens a fixed tariffs address with the fragment's context. requireContext throws
                // if the fragment is detached.
                ContextUtilsKt.openLink(tariffsContext, "https://transfers.example/cards/tariffs/");
                return;
            case 23:
                TransferEditCardFragment transferEditCardFragment = (TransferEditCardFragment) target;
                int editCardRequestCode = TransferEditCardFragment.REQUEST_CODE;
                TransferEditCardViewModel editCardViewModel = transferEditCardFragment.getViewModel();
                // The card is added through the view model before the keyboard is hidden, so both
                // happen in the same click.
                editCardViewModel.addCard();
                transferEditCardFragment.hideKeyboard();
                return;
            case 24:
                TransferFragment transferFragment = (TransferFragment) target;
                int defaultPosition = TransferFragment.DEFAULT_POSITION;
                // The card number dialog is shown through a helper on the companion object, which
                // receives the fragment to show it on.
                TransferFragment.Companion.showCardNumberDialog(transferFragment);
                return;
            case 25:
                TransferPhoneConfirmationFragment transferPhoneConfirmationFragment = (TransferPhoneConfirmationFragment) target;
                int defaultInt = TransferPhoneConfirmationFragment.DEFAULT_INT;
                // The transfer data from this screen's navigation arguments is forwarded as is to
                // the next destination.
                TransferData phoneTransferData = ((TransferPhoneArgs) transferPhoneConfirmationFragment.getNavArgs()).getTransferData();
                transferPhoneConfirmationFragment.navigateTo(new TransferPhoneDirections(phoneTransferData));
                return;
            default:
                // Every kind without its own case lands here, so the target must be a
                // TransferWithdrawAmountFragment.
                TransferWithdrawAmountFragment transferWithdrawAmountFragment = (TransferWithdrawAmountFragment) target;
                int withdrawDefaultIndex = TransferWithdrawAmountFragment.DEFAULT_INDEX;
                // The step event is logged before the transfer data is changed or any navigation
                // starts.
                Analytics.INSTANCE.log(transferWithdrawAmountFragment.getAnalytics(), "step4_enter_amount");
                TransferWithdrawAmountViewModel withdrawViewModel = transferWithdrawAmountFragment.getViewModel();
                // This TransferData object is changed through the setters below and then passed to
                // the sender screen.
                TransferData transferData = withdrawViewModel.getTransferData();
                // The amount is derived from the view model's input amount, and the source
                // currency code is set from the write-off currency.
                transferData.setAmount(q_2.i(withdrawViewModel.getInputAmount()));
                transferData.setSourceCurrencyCode(withdrawViewModel.getWriteOffCurrency());
                Country recipientCountry = withdrawViewModel.getTransferData().getRecipientCountry();
                // If there is no recipient country or no currency list, temp stays null and the
                // recipient currency is set to null.
                if (recipientCountry != null) {
                    Iterable<Currency> currencies = recipientCountry.getCurrencies();
                    if (currencies != null) {
                        // Pick the recipient currency matching the selected code.
                        for (Currency candidate : currencies) {
                            // Objects.equals also treats two null codes as equal. The first
                            // matching currency wins and the loop stops there.
                            if (Objects.equals(candidate.getCode(), withdrawViewModel.getCurrencyCode())) {
                                temp = candidate;
                                break;
                            }
                        }
                        currency = (Currency) temp;
                        temp = currency;
                    }
                }
                // This runs even when no currency matched, so a previously set recipient currency
                // is replaced with null in that case.
                transferData.setRecipientCurrency((Currency) temp);
                // Navigation carries the updated transfer data, so the sender screen sees the
                // amount, the source code and the recipient currency set above.
                transferWithdrawAmountFragment.navigateTo(new ActionTransferWithdrawAmountToTransferSender(transferData));
                return;
        }
    }
}
