/*
 * Routes clicks from many screens through one listener type: each instance pairs a numeric kind
 * with a target object. onClick switches on the kind, casts the target to the type that case
 * expects, and runs that case's handler. Handlers invoke a callback held by the target, start an
 * operation in the target's view model, show a dialog, open a link, or navigate with directions
 * built from view-model or argument data. Instances share no state, and each click reads the
 * target's current values when it fires, so kind and target must be chosen together at
 * construction.
 */
package app.ui.click;

import android.content.Context;
import android.view.View;

import androidx.activity.q_2;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;

import util.NumberUtils;

import kotlin.collections.EmptyList;

import app.base.ViewModelExt;
import app.card2.ActionUnistreamCardDetailToCardReplenishment;
import app.dadata.DadataInputDialog;
import app.ext.BiometricHelper;
import app.ext.ContextUtilsKt;
import app.main2.ActionMainToIdentificationRequired;
import app.mobile.main.ActionMobileToMobileCardSelection;
import app.mobile.main.MobileViewModel;
import app.navigation.cardsettings.ActionCardSettingsToAboutCard;
import app.navigation.cardsettings.CardSettingsFragmentArgs;
import app.navigation.sbp.SbpTransferViewModel;
import app.navigation.webview.ActionInfoToCommonWebView;
import app.ui.listeners.BankAccountSelectDialog;
import sbp.ActionSbpMainToSbpTransfer;
import transfer.nav.TransferRecipientViewModel;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountWithBalance;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.DadataResult;
import com.cyrafen.unistream.domen.model.MobileCountry;
import com.cyrafen.unistream.domen.model.MobileData;
import com.cyrafen.unistream.domen.model.OperationsPeriod;
import com.cyrafen.unistream.domen.model.SbpAction;
import com.cyrafen.unistream.domen.model.Settings;
import com.cyrafen.unistream.domen.model.SuggestionValueKt;
import com.cyrafen.unistream.domen.model.UnistreamSettings;
import com.cyrafen.unistream.presentation.custom.file_view.FileView;
import com.cyrafen.unistream.presentation.screens.auth.biometric.AuthSuccessCallback;
import com.cyrafen.unistream.presentation.screens.auth.biometric.BiometricFragment;
import com.cyrafen.unistream.presentation.screens.card.detail.unistream.UnistreamCardDetailFragment;
import com.cyrafen.unistream.presentation.screens.card.settings.main.CardSettingsFragment;
import com.cyrafen.unistream.presentation.screens.identification.device_result.IdentificationDeviceResultFragment;
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute;
import com.cyrafen.unistream.presentation.screens.main.MainFragment;
import com.cyrafen.unistream.presentation.screens.mobile.main.MobileFragment;
import com.cyrafen.unistream.presentation.screens.profile.info.InfoFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountViewModel;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountCallKt;
import com.cyrafen.unistream.presentation.screens.sbp.main.SbpMainFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_status.QrCodePaymentStatusFragment;
import com.cyrafen.unistream.presentation.screens.sbp.settings.SbpSettingsFragment;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation.SbpWriteOffConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.transfer.recipient.TransferRecipientFragment;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ui.dialog.CardAdditionalDialog;
import ui.dialog.OperationsPeriodFilterDialog;
import ui.dialog.ServiceDialog;

/**
 * Shared click listener: {@code kind} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler in onClick. Values 0 through 18 have their own cases, and every other
     * value, negatives included, falls through to the default transfer-recipient handler.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the kind's case casts to. A mismatch is not detected
     * here; it throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing surfaces only when the view is
     * clicked.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case starts by casting target, and that cast is what ties a kind number to one
        // screen, dialog or view type.
        switch (kind) {
            case 0: {
                final FileView fileView = (FileView) target;
                // The remove callback is optional; when none is set the click does nothing. The
                // clicked view itself is passed as the callback argument.
                final Function1 listener = fileView.getOnRemoveClick();
                if (listener != null) {
                    listener.invoke(v);
                }
                break;
            }
            case 1: {
                final CardAdditionalDialog dialog = (CardAdditionalDialog) target;
                // The copied text is a fixed string resource read through the dialog, not card
                // data, and requireContext throws if the dialog is no longer attached.
                ContextUtilsKt.copyWithCopiedToast(dialog.requireContext(), dialog.getString(R.string.card_additional_active));
                break;
            }
            case 2: {
                final OperationsPeriodFilterDialog dialog = (OperationsPeriodFilterDialog) target;
                // Always reports the fixed MONTH period. The dialog is dismissed whether or not a
                // period listener was set.
                final Function1 periodListener = dialog.onPeriodSelected;
                if (periodListener != null) {
                    periodListener.invoke(OperationsPeriod.MONTH);
                }
                dialog.dismiss();
                break;
            }
            case 3: {
                final DadataInputDialog dialog = (DadataInputDialog) target;
                final DadataResult result;
                // A chosen suggestion takes priority and is converted using streetMode. Without
                // one, the typed text is wrapped directly: with streetMode true, typed text
                // becomes Street(currentText), otherwise City(currentText).
                if (dialog.selectedSuggestion != null) {
                    result = SuggestionValueKt.toDadataResult(dialog.selectedSuggestion, dialog.streetMode);
                } else if (dialog.selectedSuggestion== null && dialog.streetMode) {
                    result = new DadataResult.Street(dialog.currentText);
                } else if (dialog.selectedSuggestion == null && !dialog.streetMode) {
                    result = new DadataResult.City(dialog.currentText);
                } else {
                    result = null;
                }
                if (result != null && dialog.resultListener != null) {
                    dialog.resultListener.invoke(result);
                }
                // Dismissal happens in every branch, even when no result listener is set to
                // receive the result.
                dialog.dismiss();
                break;
            }
            case 4: {
                final BiometricFragment fragment = (BiometricFragment) target;
                // The success callback wraps this fragment, and the two trailing arguments are
                // passed as null.
                BiometricHelper.showBiometricPrompt(fragment, R.string.biometric_add_data,
                        new AuthSuccessCallback(fragment), null, null);
                break;
            }
            case 5: {
                final UnistreamCardDetailFragment fragment = (UnistreamCardDetailFragment) target;
                final Boolean isCardCash;
                // The card-to-cash flag sits behind two nullable levels; a missing profile value
                // and missing nested settings both leave the flag null.
                final Settings settings = fragment.getViewModel().repository().getProfileLiveData().getValue();
                if (settings != null) {
                    final UnistreamSettings unistreamSettings = settings.getUnistream();
                    if (unistreamSettings != null) {
                        isCardCash = unistreamSettings.getCardToCash();
                    } else {
                        isCardCash = null;
                    }
                } else {
                    isCardCash = null;
                }
                // Replenishment for the view model's card happens only when NumberUtils.isTrue
                // accepts the flag. In every other case a technical-works service dialog is shown
                // instead.
                if (NumberUtils.isTrue(isCardCash)) {
                    final String cardId = fragment.getViewModel().getCard().getId();
                    fragment.navigateTo(new ActionUnistreamCardDetailToCardReplenishment(cardId));
                } else {
                    final FragmentManager fm = fragment.requireActivity().getSupportFragmentManager();
                    if (fm != null) {
                        final ServiceDialog serviceDialog = new ServiceDialog();
                        final ServiceDialog.ServiceType type = ServiceDialog.ServiceType.TECHNICAL_WORKS;
                        // Enum constants are single shared instances, so the custom message is
                        // reset to null before use, discarding any message an earlier caller set
                        // on TECHNICAL_WORKS.
                        type.setCustomMessage(null);
                        serviceDialog.setType(type);
                        serviceDialog.show(fm, ServiceDialog.class.getName());
                    }
                }
                break;
            }
            case 6: {
                final CardSettingsFragment fragment = (CardSettingsFragment) target;
                // The card of the screen's navigation arguments is passed on unchanged.
                final Card card = CardSettingsFragmentArgs.fromBundle(fragment.requireArguments()).getCard();
                fragment.navigateTo(new ActionCardSettingsToAboutCard(card));
                break;
            }
            case 7: {
                final IdentificationDeviceResultFragment fragment = (IdentificationDeviceResultFragment) target;
                fragment.finishFlow();
                break;
            }
            case 8: {
                final MainFragment fragment = (MainFragment) target;
                // The identification flow is always entered at its initial route from this button.
                fragment.navigateTo(new ActionMainToIdentificationRequired(IdentificationRoute.InitialRoute.INSTANCE));
                break;
            }
            case 9: {
                final MobileFragment fragment = (MobileFragment) target;
                // The analytics event is logged before any form data is read, so it fires even if
                // later steps throw.
                fragment.getAnalytics().logEvent("mobile_pay_2");
                MobileViewModel viewModel = fragment.getViewModel();
                MobileData mobileData = viewModel.getMobileData();
                MobileCountry country = viewModel.getSelectedCountry().getValue();
                // A missing selected country is stored as an empty id rather than null.
                String id = country != null ? country.getId() : null;
                if (id == null) id = "";
                mobileData.setPhoneCountryId(id);
                mobileData.setMobileOperator(viewModel.getSelectedOperator().getValue());
                String phoneStr = viewModel.getPhone().getValue();
                if (phoneStr == null) phoneStr = "";
                // Keep only the digits of the entered phone number.
                StringBuilder builder = new StringBuilder();
                int length = phoneStr.length();
                for (int i = 0; i < length; i++) {
                    char ch = phoneStr.charAt(i);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                String phone = builder.toString();
                mobileData.setPhone(phone);
                String amount = viewModel.getAmount().getValue();
                // The raw amount text, which may be null, goes through q_2.i before it is stored.
                mobileData.setAmount(q_2.i(amount));
                Pair<String, ?> limit = viewModel.getLimits().getValue();
                // The currency code is the first element of the limits pair, or an empty string
                // while no limits are loaded.
                final String currencyCode = limit != null ? limit.getFirst() : null;
                mobileData.setCurrencyCode(currencyCode != null ? currencyCode : "");
                // Any card already on the object returned by getMobileData is cleared before the
                // data is passed to the card-selection destination.
                mobileData.setCard(null);
                fragment.navigateTo(new ActionMobileToMobileCardSelection(mobileData));
                break;
            }
            case 10: {
                final InfoFragment fragment = (InfoFragment) target;
                String title = fragment.getString(R.string.info_limits);
                // The web view gets the localized limits title together with a fixed address.
                String url = "https://mobile-transfers.example/information/limits.html";
                fragment.navigateTo(new ActionInfoToCommonWebView(new WebViewArgs.UrlArgs(title, url)));
                break;
            }
            case 11: {
                final LinkAccountFragment fragment = (LinkAccountFragment) target;
                LinkAccountViewModel viewModel = fragment.getViewModel();
                // Starts the linking call on the view model, passing false as its flag.
                LinkAccountCallKt.link(viewModel, false);
                break;
            }
            case 12: {
                final SbpMainFragment fragment = (SbpMainFragment) target;
                // Replenishment is opened with only the action set; the three remaining argument
                // slots are null.
                final SbpTransferArgs args = new SbpTransferArgs(SbpAction.REPLENISH, null, null, null);
                fragment.navigateTo(new ActionSbpMainToSbpTransfer(args));
                break;
            }
            case 13: {
                final QrCodePaymentFragment fragment = (QrCodePaymentFragment) target;
                QrCodePaymentViewModel viewModel = fragment.getViewModel();
                // The view model runs payment creation; this handler only triggers it.
                viewModel.createPayment();
                break;
            }
            case 14: {
                final QrCodePaymentStatusFragment fragment = (QrCodePaymentStatusFragment) target;
                String title = fragment.getString(R.string.sbp_write_off_without_confirmation_write_off_account);
                List<BankAccountWithBalance> accounts;
                // A null account list is replaced with an empty list, so the selection dialog
                // always receives a list. The current selection and a callback wrapping the
                // fragment are passed along with it.
                if (fragment.getViewModel().getAccounts() != null) {
                    accounts = fragment.getViewModel().getAccounts();
                } else {
                    accounts = EmptyList.INSTANCE;
                }
                FragmentManager fm = fragment.requireActivity().getSupportFragmentManager();
                BankAccountSelectDialog.Launcher.show(fm, title, accounts,
                        fragment.getViewModel().getSelectedAccount(), false, true, new QrCodePaymentStatusFragment.PaymentStatusCallback(fragment));
                break;
            }
            case 15: {
                final SbpSettingsFragment fragment = (SbpSettingsFragment) target;
                // Navigates by a fixed action id, with no arguments attached.
                fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_sbp_settings_to_sbp_default_bank));
                break;
            }
            case 16: {
                final SbpTransferFragment fragment = (SbpTransferFragment) target;
                fragment.getAnalytics().logEvent("SBP_transfer_complete_form");
                SbpTransferViewModel viewModel = fragment.getViewModel();
                // Only TRANSFER creates a transfer operation. Any other action, REPLENISH
                // included, creates a me-to-me operation.
                if (viewModel.getAction() == SbpAction.TRANSFER) {
                    viewModel.createTransferOperation();
                } else {
                    viewModel.createMe2MeOperation();
                }
                break;
            }
            case 17: {
                final SbpWriteOffConfirmationFragment fragment = (SbpWriteOffConfirmationFragment) target;
                Context ctx = fragment.requireContext();
                // A fixed document address is handed to the context helper, which opens it outside
                // this screen.
                String link = "https://transfers.example/support/rules/docs/conditions30082022.pdf";
                ContextUtilsKt.openLink(ctx, link);
                break;
            }
            case 18: {
                final SbpWriteOffWithoutConfirmationFragment fragment = (SbpWriteOffWithoutConfirmationFragment) target;
                // Pops the back stack of the navigation controller obtained through q_2.o,
                // returning to the previous destination.
                q_2.o(fragment).popBackStack();
                break;
            }
            default: {
                // Reached for every kind not listed above, so an unexpected kind paired with a
                // non-recipient target throws ClassCastException here.
                final TransferRecipientFragment fragment = (TransferRecipientFragment) target;
                TransferRecipientViewModel viewModel = fragment.getViewModel();
                // Continuing is left entirely to the view model. This is the last case, so the
                // missing break changes nothing.
                viewModel.onContinueClicked();
            }
        }
    }
}
