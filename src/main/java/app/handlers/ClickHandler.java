/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs an integer
 * kind with a target object, and onClick casts the target to the class that kind expects and runs
 * one private static action on it. The actions navigate through the target's navigateTo or its
 * back stack, call view-model methods, or build dialogs on the activity's support fragment
 * manager, with listener objects that call back into the target. Instances share no state beyond
 * their two final fields. Whoever creates a handler must pair each kind with a target of the
 * matching class, or the cast fails only when the view is clicked.
 */
package app.handlers;

import kotlin.ranges.ClosedFloatingPointRange;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountCallKt;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.activity.q_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountWithBalance;
import com.cyrafen.unistream.domen.model.BeneficiaryType;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.CreditData;
import com.cyrafen.unistream.domen.model.Operation;
import com.cyrafen.unistream.domen.model.OperationsPeriod;
import com.cyrafen.unistream.domen.model.SbpAction;
import com.cyrafen.unistream.domen.model.User;
import com.cyrafen.unistream.domen.model.request.AmountType;
import com.cyrafen.unistream.presentation.custom.app_bar.UniToolbar;
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.success.SuccessVirtualCardFragment;
import com.cyrafen.unistream.presentation.screens.card.detail.unistream.UnistreamCardDetailFragment;
import com.cyrafen.unistream.presentation.screens.card.list.CardListFragment;
import com.cyrafen.unistream.presentation.screens.card.settings.about.AboutCardFragment;
import com.cyrafen.unistream.presentation.screens.credit.confirmation.CreditConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.identification.device_result.IdentificationDeviceResultFragment;
import com.cyrafen.unistream.presentation.screens.mobile.main.MobileFragment.AmountChangedHandler;
import com.cyrafen.unistream.presentation.screens.mobile.main.MobileFragment;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment;
import com.cyrafen.unistream.presentation.screens.profile.info.InfoFragment;
import com.cyrafen.unistream.presentation.screens.profile.main.LocaleChangeHandler;
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.detail.AccountSelectedListener;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.detail.LinkAccountDetailFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountViewModel;
import com.cyrafen.unistream.presentation.screens.sbp.main.SbpMainFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_status.QrCodePaymentStatusFragment;
import com.cyrafen.unistream.presentation.screens.sbp.settings.SbpSettingsFragment;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation.SbpWriteOffConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.transfer.amount.TransferAmountFragment;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;
import com.cyrafen.unistream.presentation.screens.transfer.status.TransferStatusFragment;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import app.base.BaseBindingFragment;
import app.base.ViewModelExt;
import app.analytics.Analytics;
import app.analytics.Logger;
import app.card2.ActionUnistreamCardDetailToCardHistory;
import app.credit.ActionCreditSenderToCreditCardSelection;
import app.credit.CreditConfirmationFragmentArgs;
import app.dialog.input.AmountSimpleInputDialog;
import app.ext.ContextUtilsKt;
import app.navigation.operations.EditOperationAction;
import app.navigation.webview.ActionInfoToCommonWebView;
import app.ui.clicks.FullScreenLocalesDialog;
import app.ui.listeners.BankAccountSelectDialog;
import aboutcard.AboutCardViewModel;
import sbp.ActionSbpMainToSbpTransfer;
import transfer.FragmentOperationAction;
import util.NumberUtils;
import util.NavArgsHelper;

import ui.dialog.OperationsPeriodFilterDialog;
import ui.dialog.RateDialog;
import ui.dialog.ServiceDialog;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Has no mutable state; both fields are set once in the constructor and read on every click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * The parameters come kind first, then target, which is the reverse of the field order, and
     * neither is checked here.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects the action; target is the view or screen the click belongs to
    @Override
    public final void onClick(View view) {
        // A kind paired with the wrong target class shows up only at click time, as a
        // ClassCastException from the cast in the matching case.
        switch (kind) {
            case 0: sesameOpenSearch((UniToolbar) target); break;
            case 1: sesameSelectWeek((OperationsPeriodFilterDialog) target); break;
            case 2: sesameDismissService((ServiceDialog) target); break;
            case 3: sesameVirtualCardSuccessClose((SuccessVirtualCardFragment) target); break;
            case 4: sesameCardDetailHistory((UnistreamCardDetailFragment) target); break;
            case 5: sesameNewUnistreamCard((CardListFragment) target); break;
            case 6: sesameCopyCvv((AboutCardFragment) target); break;
            case 7: sesameCreditConfirmEdit((CreditConfirmationFragment) target); break;
            case 8: sesameIdentificationDeviceSupport((IdentificationDeviceResultFragment) target); break;
            case 9: sesameMobileAmount((MobileFragment) target); break;
            case 10: sesameOperationEdit((OperationDetailsFragment) target); break;
            case 11: sesameInfoFees((InfoFragment) target); break;
            case 12: sesameProfileLanguage((ProfileFragment) target); break;
            case 13: sesameLinkAccountPick((LinkAccountDetailFragment) target); break;
            case 14: sesameLinkAccountRetry((LinkAccountFragment) target); break;
            case 15: sesameSbpTransfer((SbpMainFragment) target); break;
            case 16: sesameQrCancel((QrCodePaymentStatusFragment) target); break;
            case 17: sesameSbpSettings((SbpSettingsFragment) target); break;
            case 18: sesameWriteOffConfirm((SbpWriteOffConfirmationFragment) target); break;
            case 19: sesameWriteOffInfo((SbpWriteOffWithoutConfirmationFragment) target); break;
            case 20: sesameTransferPickWithdraw((TransferAmountFragment) target); break;
            case 21: sesameTransferBeneficiary((TransferFragment) target); break;
            // Because this is default rather than case 22, every unlisted kind, such as 22 or -1,
            // treats the target as a TransferStatusFragment.
            default: sesameTransferCurrencyChange((TransferStatusFragment) target); break;
        }
    }

    private static void sesameOpenSearch(UniToolbar target) {
        UniToolbar originAction = target;
        int kittens = UniToolbar.DEFAULT_VALUE;
        // Only turns search mode on; nothing in this handler turns it off again.
        originAction.setSearchActive(true);
    }

    private static void sesameSelectWeek(OperationsPeriodFilterDialog target) {
        OperationsPeriodFilterDialog originAction = target;
        int kittens = OperationsPeriodFilterDialog.zero;
        Function1<? super OperationsPeriod, Unit> onPeriodSelected = originAction.onPeriodSelected;
        // The callback is optional: when it is unset the click still closes the dialog, but no
        // period is reported.
        if (onPeriodSelected != null) {
            onPeriodSelected.invoke(OperationsPeriod.WEEK);
        }
        // Dismissal comes after the callback and runs whether or not a callback was set.
        originAction.dismiss();
    }

    private static void sesameDismissService(ServiceDialog target) {
        DialogFragment originAction = target;
        int kittens = ServiceDialog.initialValue;
        originAction.dismiss();
    }

    private static void sesameVirtualCardSuccessClose(SuccessVirtualCardFragment target) {
        SuccessVirtualCardFragment originAction = target;
        int kittens = SuccessVirtualCardFragment.defaultIndex;
        // Closing leaves the success screen by popping the back stack, not by navigating to a
        // fixed destination.
        q_2.o(originAction).popBackStack();
    }

    private static void sesameCardDetailHistory(UnistreamCardDetailFragment target) {
        UnistreamCardDetailFragment originAction = target;
        int kittens = UnistreamCardDetailFragment.ARG_INDEX;
        // The card is read from the view model at click time, so the history screen gets whatever
        // card the view model holds at that moment.
        Card card = originAction.getViewModel().getCard();
        originAction.navigateTo(new ActionUnistreamCardDetailToCardHistory(card));
    }

    private static void sesameNewUnistreamCard(CardListFragment target) {
        BaseBindingFragment originAction = target;
        int kittens = CardListFragment.DUMMY;
        // The analytics event is logged before the navigation call to the new-card screen.
        Analytics.INSTANCE.log(originAction.getAnalytics(), "oformlenie_kart_unistream_from_cards");
        originAction.navigateTo(new ActionOnlyNavDirections(R.id.action_card_list_to_new_card));
    }

    private static void sesameCopyCvv(AboutCardFragment target) {
        AboutCardFragment originAction = target;
        int kittens = AboutCardFragment.DEFAULT_INDEX;
        AboutCardViewModel viewModel = originAction.getViewModel();
        // Copying is left entirely to the view model; the fragment does no work of its own here.
        viewModel.copyCvv();
    }

    private static void sesameCreditConfirmEdit(CreditConfirmationFragment target) {
        CreditConfirmationFragment originAction = target;
        int kittens = CreditConfirmationFragment.DEFAULT_ID;
        // The credit data is parsed from the fragment's argument bundle again on each click, and
        // requireArguments throws IllegalStateException if the fragment was given no arguments.
        CreditData creditData = CreditConfirmationFragmentArgs.fromBundle(originAction.requireArguments()).getCreditData();
        originAction.navigateTo(new ActionCreditSenderToCreditCardSelection(creditData));
    }

    private static void sesameIdentificationDeviceSupport(IdentificationDeviceResultFragment target) {
        BaseBindingFragment originAction = target;
        int kittens = IdentificationDeviceResultFragment.DEFAULT_STATE;
        // A fixed action id with no arguments leads to the support screen.
        originAction.navigateTo(new ActionOnlyNavDirections(R.id.action_identification_device_result_to_support));
    }

    private static void sesameMobileAmount(MobileFragment target) {
        MobileFragment originAction = target;
        int kittens = MobileFragment.initialIndex;
        // Despite the variable name, this is the activity's support fragment manager, so the
        // dialog attaches at activity level, and requireActivity throws if the fragment is
        // detached.
        FragmentManager parentFragmentManager = originAction.requireActivity().getSupportFragmentManager();
        String string = originAction.getString(R.string.mobile_amount_input);
        String amount = (String) originAction.getViewModel().getAmount().getValue();
        // A missing amount becomes an empty string, so the dialog always gets non-null starting
        // text.
        if (amount == null) {
            amount = "";
        }
        // The limits value is a pair whose first half is the currency code and whose second half
        // is the allowed range; it is read twice, once for each half.
        Pair currencyPair = (Pair) originAction.getViewModel().getLimits().getValue();
        String currency = currencyPair != null ? (String) currencyPair.getFirst() : null;
        if (currency == null) {
            currency = "";
        }
        Pair limitsPair = (Pair) originAction.getViewModel().getLimits().getValue();
        // When there is no limits pair, rangeOrDefault receives null in place of a range.
        ClosedFloatingPointRange limits = NumberUtils.rangeOrDefault(limitsPair != null ? (ClosedFloatingPointRange) limitsPair.getSecond() : null);
        AmountChangedHandler listener = new AmountChangedHandler(originAction);
        // If the manager is null, no dialog is shown and the listener created above is simply
        // dropped.
        if (parentFragmentManager != null) {
            AmountSimpleInputDialog dialog = new AmountSimpleInputDialog();
            dialog.setTitle(string);
            dialog.setInitialAmount(amount);
            dialog.setCurrencyCode(currency);
            dialog.setAmountLimit(limits);
            dialog.setOnConfirm(listener);
            // The dialog gets the amount both as raw text and, through this line, in numeric form.
            dialog.setAmount(NumberUtils.orZero(tf.o.c(amount)));
            // The dialog's class name serves as its fragment tag.
            dialog.show(parentFragmentManager, AmountSimpleInputDialog.class.getName());
        }
    }

    private static void sesameOperationEdit(OperationDetailsFragment target) {
        OperationDetailsFragment originAction = target;
        int kittens = OperationDetailsFragment.DEFAULT_FLAGS;
        // The alert event is logged before the dialog is built.
        originAction.getAnalytics().logEvent("alert");
        Context requireContext = originAction.requireContext();
        String string = originAction.getString(R.string.title_warning);
        String message = originAction.getString(R.string.operation_detail_change_recipient_data);
        // EditOperationAction wraps the fragment and is passed as the action next to the OK label;
        // Cancel is given a null action.
        ContextUtilsKt.showAlertDialog(requireContext, string, message, new EditOperationAction(originAction), R.string.button_ok, null, R.string.button_cancel, true, true);
    }

    private static void sesameInfoFees(InfoFragment target) {
        InfoFragment originAction = target;
        int kittens = InfoFragment.DEFAULT_INDEX;
        String string = originAction.getString(R.string.info_fees);
        // The title comes from a string resource, while the page address is a fixed literal and
        // not a resource.
        WebViewArgs.UrlArgs urlArgs = new WebViewArgs.UrlArgs(string, "https://mobile-transfers.provider.example/information/tarifs.html");
        originAction.navigateTo(new ActionInfoToCommonWebView(urlArgs));
    }

    private static void sesameProfileLanguage(ProfileFragment target) {
        ProfileFragment originAction = target;
        int kittens = ProfileFragment.DEFAULT_INDEX;
        // As with the amount dialog, this uses the activity-level manager; the chosen locale is
        // reported back through LocaleChangeHandler.
        FragmentManager parentFragmentManager = originAction.requireActivity().getSupportFragmentManager();
        LocaleChangeHandler listener = new LocaleChangeHandler(originAction);
        // When the manager is null, nothing is shown.
        if (parentFragmentManager != null) {
            FullScreenLocalesDialog dialog = new FullScreenLocalesDialog();
            dialog.setOnLocaleSelected(listener);
            dialog.show(parentFragmentManager, FullScreenLocalesDialog.class.getName());
        }
    }

    private static void sesameLinkAccountPick(LinkAccountDetailFragment target) {
        LinkAccountDetailFragment originAction = target;
        int kittens = LinkAccountDetailFragment.defaultArg;
        int peopleAmounts = BankAccountSelectDialog.DEFAULT_VALUE;
        FragmentManager parentFragmentManager = originAction.requireActivity().getSupportFragmentManager();
        String string = originAction.getString(R.string.sbp_write_off_without_confirmation_write_off_account);
        List<BankAccountWithBalance> list = originAction.getViewModel().getAccounts();
        // Null accounts become an empty list, so the dialog always receives a list, possibly with
        // no entries.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The current selection is passed along, and a pick goes back to the fragment through
        // AccountSelectedListener; unlike the other dialog launches here, there is no null check
        // on the manager first.
        BankAccountSelectDialog.Launcher.show(parentFragmentManager, string, list, originAction.getViewModel().getSelectedAccount(), false, true, new AccountSelectedListener(originAction));
    }

    private static void sesameLinkAccountRetry(LinkAccountFragment target) {
        LinkAccountFragment originAction = target;
        int kittens = LinkAccountFragment.DEFAULT_FLAG;
        LinkAccountViewModel viewModel = originAction.getViewModel();
        // Retrying runs the view model's link call again with a true flag.
        LinkAccountCallKt.link(viewModel, true);
    }

    private static void sesameSbpTransfer(SbpMainFragment target) {
        BaseBindingFragment originAction = target;
        int kittens = SbpMainFragment.DEFAULT_INDEX;
        SbpAction action = SbpAction.TRANSFER;
        // Only the action is set; the other three transfer arguments are null.
        SbpTransferArgs sbpTransferArgs = new SbpTransferArgs(action, null, null, null);
        originAction.navigateTo(new ActionSbpMainToSbpTransfer(sbpTransferArgs));
    }

    private static void sesameQrCancel(QrCodePaymentStatusFragment target) {
        QrCodePaymentStatusFragment originAction = target;
        int kittens = QrCodePaymentStatusFragment.DEFAULT_INDEX;
        // The fragment's own close handling runs first and the navigation up comes after it, so
        // that handling happens while the screen is still current.
        originAction.onCloseClick();
        q_2.o(originAction).navigateUp();
    }

    private static void sesameSbpSettings(SbpSettingsFragment target) {
        BaseBindingFragment originAction = target;
        int kittens = SbpSettingsFragment.placeholder;
        // A fixed action id with no arguments opens the screen that lists available banks.
        originAction.navigateTo(new ActionOnlyNavDirections(R.id.action_sbp_settings_to_sbp_select_available_banks));
    }

    private static void sesameWriteOffConfirm(SbpWriteOffConfirmationFragment target) {
        SbpWriteOffConfirmationFragment originAction = target;
        int kittens = SbpWriteOffConfirmationFragment.DEFAULT_INDEX;
        // Confirming here only pops the back stack; nothing else happens in this handler.
        q_2.o(originAction).popBackStack();
    }

    private static void sesameWriteOffInfo(SbpWriteOffWithoutConfirmationFragment target) {
        Fragment originAction = target;
        int kittens = SbpWriteOffWithoutConfirmationFragment.DEFAULT_POSITION;
        Context context = originAction.requireContext();
        // A fixed external address is opened through openLink using the fragment's context, which
        // requireContext demands is attached.
        ContextUtilsKt.openLink(context, "https://provider.example/cards/tariffs/");
    }

    private static void sesameTransferPickWithdraw(TransferAmountFragment target) {
        TransferAmountFragment originAction = target;
        int kittens = TransferAmountFragment.NO_VALUE;
        // The amount type is switched to withdrawal before the keyboard is hidden.
        originAction.getViewModel().setAmountType(AmountType.WITHDRAW_AMOUNT);
        originAction.hideKeyboard();
    }

    private static void sesameTransferBeneficiary(TransferFragment target) {
        TransferFragment originAction = target;
        // A static helper on TransferFragment takes the fragment explicitly and sets the fixed
        // beneficiary type.
        TransferFragment.setBeneficiaryType(originAction, BeneficiaryType.FIZ_NAME);
    }

    private static void sesameTransferCurrencyChange(TransferStatusFragment target) {
        TransferStatusFragment originAction = target;
        int kittens = TransferStatusFragment.DEFAULT_INDEX;
        // The operation is read once, before the branch, and the same object is used in both
        // outcomes.
        Operation operation = originAction.getOperationStore().getOperation();
        // The success count is logged under a debug tag before the branch checks it.
        Log.d("TAG_APP", NavArgsHelper.stringBuilderOf("successTransferCount: ").append(originAction.getViewModel().storage().getSuccessTransferCount()).toString());
        // The rating dialog appears only when the count is exactly 2; a count of 1 or 3, for
        // example, goes straight to handleAfterOperation.
        if (originAction.getViewModel().storage().getSuccessTransferCount() == 2) {
            FragmentManager parentFragmentManager = originAction.requireActivity().getSupportFragmentManager();
            User user = originAction.getViewModel().getUser();
            // The dismiss listener gets both the fragment and the operation read above.
            FragmentOperationAction listener = new FragmentOperationAction(originAction, operation);
            // If the manager is null, neither the rating dialog nor handleAfterOperation runs for
            // this click.
            if (parentFragmentManager != null) {
                RateDialog dialog = new RateDialog();
                dialog.setUser(user);
                dialog.setOnDismissListener(listener);
                dialog.show(parentFragmentManager, RateDialog.class.getName());
            }
        } else {
            originAction.handleAfterOperation(operation);
        }
    }
}
