/*
 * Maps a View click to one of several screen actions, chosen by an integer type fixed at
 * construction. The target object must be of the class that the chosen case casts to: a card
 * component, one of several dialogs or bottom sheets, or one of several fragments. Each case casts
 * target, checks it is non-null, and then calls into that object. The calls either run its
 * callbacks, call a view model, navigate, launch a card scanner, or open a bank picker. Any type
 * outside 0 to 14 falls to the write-off confirmation case.
 */
package ui.listeners;

import app.base.ViewModelExt;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.profile.OpenWebViewAction;
import app.sbp.SbpTransferViewModel;
import app.ui.handlers.MakeCardViewModel;
import app.ui.handlers.MakeNewCardCoroutine;
import app.dialog.input.CardNumberInputDialog;
import app.ext.ContextUtilsKt;
import aboutcard.AboutCardViewModel;
import app.sbp.writeoff.WriteOffViewModel;
import linkaccount.LinkAccountViewModel;
import sbp.bank.BankSelectDialog;
import ui.dialog.AfterTransferBannerDialog;
import ui.dialog.CardAdditionalDialog;
import ui.dialog.ConfirmationBottomSheet;
import ui.dialog.OperationsPeriodFilterDialog;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.OperationsPeriod;
import com.cyrafen.unistream.domen.model.SbpAction;
import com.cyrafen.unistream.domen.model.SbpBank;
import com.cyrafen.unistream.presentation.custom.CardComponent;
import com.cyrafen.unistream.presentation.screens.card.make.MakeCardFragment;
import com.cyrafen.unistream.presentation.screens.card.settings.about.AboutCardFragment;
import com.cyrafen.unistream.presentation.screens.card.type.CardTypeFragment;
import com.cyrafen.unistream.presentation.screens.profile.info.InfoFragment;
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment;
import com.cyrafen.unistream.presentation.screens.profile.message.MessageFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.detail.LinkAccountDetailFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_status.QrCodePaymentStatusFragment;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.BankSelectHandler;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import io.card.payment.CardIOActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many screens, so the type and target pair must be matched when it is
 * created.
 */
public final class ClickHandler implements View.OnClickListener {

    // Selects which of the actions below this listener performs.
    public final int type;

    /**
     * The receiver of the action; its runtime class must match the one that the chosen type casts
     * to.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a mismatch shows only on click, as a ClassCastException.
     */
    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case first runs Intrinsics.checkNotNullParameter, so a null target throws
        // NullPointerException before any action runs.
        switch (this.type) {
            case 0:
                // Case 0 forwards the click to the component's scan listener, if one is set; with
                // no listener the click does nothing.
                CardComponent cardComponent = (CardComponent) this.target;
                Intrinsics.checkNotNullParameter(cardComponent, "this$0");
                CardComponent.ScanListener listener = cardComponent.getScanListener();
                if (listener != null) {
                    listener.onScanRequested();
                }
                return;
            case 1:
                AfterTransferBannerDialog afterTransferBannerDialog = (AfterTransferBannerDialog) this.target;
                Intrinsics.checkNotNullParameter(afterTransferBannerDialog, "this$0");
                // The dismiss callback runs before dismiss(), so if it throws, the dialog stays
                // open.
                Function0<Unit> function0 = afterTransferBannerDialog.getOnDismiss();
                if (function0 != null) {
                    function0.invoke();
                }
                afterTransferBannerDialog.dismiss();
                return;
            case 2:
                // Case 2 looks up a fixed string resource and passes it, with the dialog's
                // context, to copyWithCopiedToast.
                Fragment cardAdditionalDialog = (CardAdditionalDialog) this.target;
                Intrinsics.checkNotNullParameter(cardAdditionalDialog, "this$0");
                // requireContext() throws if the dialog is not attached to a context.
                Context requireContext = cardAdditionalDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = cardAdditionalDialog.getString(R.string.card_additional_bank_account_value);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.card_…ional_bank_account_value)");
                ContextUtilsKt.copyWithCopiedToast(requireContext, string);
                return;
            case 3:
                ConfirmationBottomSheet confirmationBottomSheet = (ConfirmationBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(confirmationBottomSheet, "this$0");
                // The confirm callback runs before the sheet is dismissed; if it is null, the
                // click only closes the sheet.
                Function0<Unit> function02 = confirmationBottomSheet.onConfirm;
                if (function02 != null) {
                    function02.invoke();
                }
                confirmationBottomSheet.dismiss();
                return;
            case 4:
                OperationsPeriodFilterDialog operationsPeriodFilterDialog = (OperationsPeriodFilterDialog) this.target;
                Intrinsics.checkNotNullParameter(operationsPeriodFilterDialog, "this$0");
                // This button always reports OperationsPeriod.ALL, whatever the dialog currently
                // shows, and then it closes the dialog.
                Function1<? super OperationsPeriod, Unit> function1 = operationsPeriodFilterDialog.onPeriodSelected;
                if (function1 != null) {
                    function1.invoke(OperationsPeriod.ALL);
                }
                operationsPeriodFilterDialog.dismiss();
                return;
            case 5:
                CardNumberInputDialog cardNumberInputDialog = (CardNumberInputDialog) this.target;
                Intrinsics.checkNotNullParameter(cardNumberInputDialog, "this$0");
                // Case 5 opens the card scanner only when the launcher has been set. With a null
                // launcher, the click is ignored.
                ActivityResultLauncher<Intent> launcher = cardNumberInputDialog.cardScanLauncher;
                if (launcher != null) {
                    // The extras turn off CVV, postal code and cardholder name input, suppress
                    // manual entry, and pass the dialog's locale to the scanner.
                    Intent intent = new Intent(cardNumberInputDialog.requireContext(), CardIOActivity.class);
                    intent.putExtra("io.card.payment.languageOrLocale", cardNumberInputDialog.locale);
                    intent.putExtra("io.card.payment.requireCVV", false);
                    intent.putExtra("io.card.payment.requirePostalCode", false);
                    intent.putExtra("io.card.payment.restrictPostalCodeToNumericOnly", false);
                    intent.putExtra("io.card.payment.requireCardholderName", false);
                    intent.putExtra("io.card.payment.suppressManual", true);
                    intent.putExtra("io.card.payment.keepApplicationTheme", false);
                    // The scan result comes back through the launcher's registered callback, not
                    // through this method.
                    launcher.launch(intent);
                    return;
                }
                return;
            case 6:
                MakeCardFragment makeCardFragment = (MakeCardFragment) this.target;
                Intrinsics.checkNotNullParameter(makeCardFragment, "this$0");
                MakeCardViewModel makeCardViewModel = makeCardFragment.getViewModel();
                // The view model serves as both receiver and scope for launch, and the lambda runs
                // a MakeNewCardCoroutine against that same view model.
                ViewModelExt.launch(makeCardViewModel, makeCardViewModel, (scope, continuation) -> new MakeNewCardCoroutine(makeCardViewModel).invoke(continuation));
                return;
            case 7:
                AboutCardFragment aboutCardFragment = (AboutCardFragment) this.target;
                Intrinsics.checkNotNullParameter(aboutCardFragment, "this$0");
                AboutCardViewModel viewModel = aboutCardFragment.getViewModel();
                // Case 7 leaves the copying of the card number to the view model.
                viewModel.copyNumber();
                return;
            case 8:
                BaseBindingFragment cardTypeFragment = (CardTypeFragment) this.target;
                Intrinsics.checkNotNullParameter(cardTypeFragment, "this$0");
                // Cases 8 and 9 only navigate, each through a fixed action id with no arguments.
                cardTypeFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_card_type_to_make_card));
                return;
            case 9:
                BaseBindingFragment infoFragment = (InfoFragment) this.target;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                infoFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_nav_info_to_occurringProblemsFragment));
                return;
            case 10:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The web view screen receives only the localized offer title, wrapped in
                // TitleArgs.
                String title = profileFragment.getString(R.string.offer_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.offer_title)");
                WebViewArgs.TitleArgs titleArgs = new WebViewArgs.TitleArgs(title);
                profileFragment.navigateTo(new OpenWebViewAction(titleArgs));
                return;
            case 11:
                MessageFragment messageFragment = (MessageFragment) this.target;
                Intrinsics.checkNotNullParameter(messageFragment, "this$0");
                // Case 11 asks the fragment's file manager for its files; this method does nothing
                // with the result.
                messageFragment.fileManager.getFiles();
                return;
            case 12:
                LinkAccountDetailFragment linkAccountDetailFragment = (LinkAccountDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(linkAccountDetailFragment, "this$0");
                LinkAccountViewModel linkAccountViewModel = linkAccountDetailFragment.getViewModel();
                // The token comes from the navigation arguments of the fragment. A null token
                // fails the check below, and disableLink is then not called.
                String subscriptionToken = linkAccountDetailFragment.getArgsValue().getDetails().getSubscriptionToken();
                linkAccountViewModel.getClass();
                Intrinsics.checkNotNullParameter(subscriptionToken, "subscriptionToken");
                linkAccountViewModel.disableLink(subscriptionToken);
                return;
            case 13:
                QrCodePaymentStatusFragment qrCodePaymentStatusFragment = (QrCodePaymentStatusFragment) this.target;
                Intrinsics.checkNotNullParameter(qrCodePaymentStatusFragment, "this$0");
                SbpTransferViewModel qrCodePaymentStatusViewModel = qrCodePaymentStatusFragment.getViewModel();
                // Case 13 calls link with false on the fragment's view model.
                qrCodePaymentStatusViewModel.link(false);
                return;
            case 14:
                SbpTransferFragment sbpTransferFragment = (SbpTransferFragment) this.target;
                Intrinsics.checkNotNullParameter(sbpTransferFragment, "this$0");
                FragmentManager supportFragmentManager = sbpTransferFragment.requireActivity().getSupportFragmentManager();
                SbpAction sbpAction = sbpTransferFragment.getViewModel().getAction();
                // The banks LiveData may not have emitted yet; a null value is replaced with an
                // empty list, so the dialog still opens with no banks.
                List value = (List) sbpTransferFragment.getViewModel().getBanksData().getValue();
                if (value == null) {
                    value = EmptyList.INSTANCE;
                }
                // The selected bank may be null; it is passed through as is.
                SbpBank selectedBank = (SbpBank) sbpTransferFragment.getViewModel().getSelectedBank().getValue();
                // The dialog reports the chosen bank back to this fragment through
                // BankSelectHandler.
                BankSelectHandler bankSelectHandler = new BankSelectHandler(sbpTransferFragment);
                Intrinsics.checkNotNullParameter(sbpAction, "action");
                Intrinsics.checkNotNullParameter(value, "banks");
                // The dialog is shown only when a support fragment manager is available. The class
                // name is used as its fragment tag.
                if (supportFragmentManager != null) {
                    BankSelectDialog bankSelectDialog = new BankSelectDialog();
                    bankSelectDialog.action = sbpAction;
                    bankSelectDialog.banks = value;
                    bankSelectDialog.setSelectedBank(selectedBank);
                    bankSelectDialog.onSelect = bankSelectHandler;
                    bankSelectDialog.show(supportFragmentManager, BankSelectDialog.class.getName());
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                // Every type not handled above comes here, including negative ones, so the target
                // must then be a write-off fragment.
                SbpWriteOffWithoutConfirmationFragment sbpWriteOffWithoutConfirmationFragment = (SbpWriteOffWithoutConfirmationFragment) this.target;
                Intrinsics.checkNotNullParameter(sbpWriteOffWithoutConfirmationFragment, "this$0");
                WriteOffViewModel writeOffViewModel = sbpWriteOffWithoutConfirmationFragment.getViewModel();
                // Confirmation is left to the view model; this handler only triggers it.
                writeOffViewModel.confirm();
                return;
        }
    }
}
