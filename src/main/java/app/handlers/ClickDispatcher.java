/*
 * Turns a view click into one of twenty screen-specific actions. The int kind, fixed at
 * construction, picks a switch case, and that case casts the shared target to the class it expects
 * before acting on it. Most cases call into the target's view model, navigate with a direction
 * built from the target's arguments or state, dismiss a dialog or pop the back stack. A few cases
 * launch coroutines or activity-result launchers. The creator must pair kind and target correctly,
 * because nothing checks them before the cast.
 */
package app.handlers;

import app.signup2.SignUpCoroutineKt;
import app.base.ViewModelExt;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.q_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.ActionOnlyNavDirections;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.binding.RootBinding;
import app.card2.ActionUnistreamCardDetailToCardSettings;
import app.card2.UnistreamCardDetailFragmentArgs;
import app.ext.ContextUtilsKt;
import app.ext.ViewExtensionsKt;
import app.nav.main.ActionCreditToCreditSender;
import app.nav.main.CreditFormViewModel;
import app.navigation.sbp.ContactsSelectionJobKt;
import app.navigation.webview2.ActionInfoToCommonWebView;
import app.signup2.SignUpViewModel;
import app.ui.args.MobileCardSelectionViewModel;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.Card;
import com.cyrafen.unistream.domen.model.CreditData;
import com.cyrafen.unistream.presentation.custom.app_bar.UniToolbar;
import com.cyrafen.unistream.presentation.root.RootActivity;
import com.cyrafen.unistream.presentation.screens.auth.sign_up.SignUpFragment;
import com.cyrafen.unistream.presentation.screens.card.confirm_virtual_card.success.SuccessVirtualCardFragment;
import com.cyrafen.unistream.presentation.screens.card.detail.unistream.UnistreamCardDetailFragment;
import com.cyrafen.unistream.presentation.screens.card.settings.about.AboutCardFragment;
import com.cyrafen.unistream.presentation.screens.credit.card_selection.CreditCardSelectionFragment;
import com.cyrafen.unistream.presentation.screens.credit.main.CreditFragment;
import com.cyrafen.unistream.presentation.screens.flip.FlipFragment;
import com.cyrafen.unistream.presentation.screens.mobile.card_selection.MobileCardSelectionFragment;
import com.cyrafen.unistream.presentation.screens.profile.main.ProfileFragment;
import com.cyrafen.unistream.presentation.screens.profile.occurring_problems.OccurringProblemsFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.success.LinkAccountSuccessFragment;
import com.cyrafen.unistream.presentation.screens.sbp.pay.SbpPayFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_failed.QrCodePaymentFailedFragment;
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferFragment;
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationFragment;
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferErrorFragment;
import com.cyrafen.unistream.presentation.screens.transfer.recipient.TransferRecipientFragment;
import com.cyrafen.unistream.presentation.screens.web_view.WebViewArgs;

import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import app.analytics.Logger;

import credit.cardselection.CreditCardSelectionViewModel;

import aboutcard.AboutCardViewModel;

import sbppay.SbpPayCoroutine;
import sbppay.SbpPayViewModel;

import ui.dialog.OperationsPeriodFilterDialog;
import ui.dialog.ServiceDialog;

/**
 * Click listener shared by several screens; {@code kind} selects which screen's click is handled.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the active case works on; its runtime class must match the class that the case
     * for kind casts to, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Values 0 to 19 pick an explicit case; any other value, negative ones included, falls through
     * to the default transfer-recipient branch.
     */
    public final int kind;

    /**
     * Kind comes first and target second; both stay fixed for the listener's lifetime.
     */
    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UniToolbar toolbar = (UniToolbar) this.target;
                // Only an active search reacts to the click; a click while search is off does
                // nothing.
                if (toolbar.searchActive) {
                    toolbar.setSearchActive(false);
                    return;
                }
                return;
            case 1:
                OperationsPeriodFilterDialog periodDialog = (OperationsPeriodFilterDialog) this.target;
                periodDialog.dismiss();
                return;
            case 2:
                ServiceDialog serviceDialog = (ServiceDialog) this.target;
                serviceDialog.dismiss();
                return;
            case 3:
                RootActivity rootActivity = (RootActivity) this.target;
                RootBinding rootBinding = rootActivity.binding;
                // Hides the overlay view that the activity's root binding holds.
                View view2 = rootBinding.overlayView;
                ViewExtensionsKt.setVisible(view2, false);
                return;
            case 4:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                // The analytics event is logged before the sign-up work is launched, so each click
                // logs it before any sign-up step begins.
                Analytics.INSTANCE.log(signUpFragment.getAnalytics(), "authorization");
                SignUpViewModel viewModel = signUpFragment.getViewModel();
                Context requireContext = signUpFragment.requireContext();
                // The device id is read here, at click time, and captured by the lambda, which
                // passes it with the view model to singUp inside the launched coroutine.
                String androidId = ContextUtilsKt.getAndroidId(requireContext);
                ViewModelExt.launch(viewModel, viewModel, (scope, continuation) -> SignUpCoroutineKt.singUp(viewModel, androidId, continuation));
                return;
            case 5:
                SuccessVirtualCardFragment successFragment = (SuccessVirtualCardFragment) this.target;
                Context requireContext2 = successFragment.requireContext();
                ContextUtilsKt.openAppSettings(requireContext2);
                return;
            case 6:
                UnistreamCardDetailFragment cardDetailFragment = (UnistreamCardDetailFragment) this.target;
                // The card comes from the fragment's own navigation arguments and is passed
                // unchanged to the card-settings direction.
                Card card = UnistreamCardDetailFragmentArgs.fromBundle(cardDetailFragment.requireArguments()).getCard();
                ActionUnistreamCardDetailToCardSettings navDirection = new ActionUnistreamCardDetailToCardSettings(card);
                cardDetailFragment.navigateTo(navDirection);
                return;
            case 7:
                AboutCardFragment aboutCardFragment = (AboutCardFragment) this.target;
                AboutCardViewModel viewModel2 = aboutCardFragment.getViewModel();
                viewModel2.switchCvv();
                return;
            case 8:
                CreditCardSelectionFragment creditCardSelectionFragment = (CreditCardSelectionFragment) this.target;
                CreditCardSelectionViewModel viewModel3 = creditCardSelectionFragment.getViewModel();
                viewModel3.payOperation();
                return;
            case 9:
                CreditFragment creditFragment = (CreditFragment) this.target;
                CreditFormViewModel viewModel4 = creditFragment.getViewModel();
                // The credit data reference is taken before onContinueClicked runs, and that
                // reference is what the navigation direction carries to the sender screen.
                CreditData creditData = viewModel4.getCreditData();
                viewModel4.onContinueClicked();
                ActionCreditToCreditSender navDirection2 = new ActionCreditToCreditSender(creditData);
                creditFragment.navigateTo(navDirection2);
                return;
            case 10:
                FlipFragment flipFragment = (FlipFragment) this.target;
                q_2.o(flipFragment).popBackStack();
                return;
            case 11:
                MobileCardSelectionFragment mobileCardSelectionFragment = (MobileCardSelectionFragment) this.target;
                MobileCardSelectionViewModel viewModel5 = mobileCardSelectionFragment.getViewModel();
                viewModel5.payForMobile();
                return;
            case 12:
                BaseBindingFragment profileFragment = (ProfileFragment) this.target;
                // An action-only direction is used, so no arguments go with the move to personal
                // data.
                profileFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_profile_to_personal_data));
                return;
            case 13:
                OccurringProblemsFragment occurringProblemsFragment = (OccurringProblemsFragment) this.target;
                String string = occurringProblemsFragment.getString(R.string.occurring_problems_error_verification);
                // Opens the common web view with a localized title from resources and a fixed
                // verification page address.
                ActionInfoToCommonWebView navWebArg = new ActionInfoToCommonWebView(new WebViewArgs.UrlArgs(string, "https://transfers.example/information/verification.html"));
                occurringProblemsFragment.navigateTo(navWebArg);
                return;
            case 14:
                LinkAccountSuccessFragment linkAccountSuccessFragment = (LinkAccountSuccessFragment) this.target;
                // The redirect is opened first, and only then is navigateUp called on what q_2.o
                // returns for this fragment.
                linkAccountSuccessFragment.openRedirectUrl();
                q_2.o(linkAccountSuccessFragment).navigateUp();
                return;
            case 15:
                SbpPayFragment sbpPayFragment = (SbpPayFragment) this.target;
                SbpPayViewModel viewModel6 = sbpPayFragment.getViewModel();
                // Each click builds a new SbpPayCoroutine for the view model and runs it inside
                // ViewModelExt.launch.
                ViewModelExt.launch(viewModel6, viewModel6, (scope, continuation) -> new SbpPayCoroutine(viewModel6).run(continuation));
                return;
            case 16:
                QrCodePaymentFailedFragment qrCodePaymentFailedFragment = (QrCodePaymentFailedFragment) this.target;
                q_2.o(qrCodePaymentFailedFragment).popBackStack();
                return;
            case 17:
                SbpTransferFragment sbpTransferFragment = (SbpTransferFragment) this.target;
                // A result other than 0 (PERMISSION_GRANTED) means contacts access is missing, so
                // the permission request is launched instead of the picker; when the launcher is
                // null the click is ignored.
                if (ContextCompat.checkSelfPermission(sbpTransferFragment.requireContext(), "android.permission.READ_CONTACTS") != 0) {
                    ActivityResultLauncher<String> permissionLauncher = sbpTransferFragment.contactsPermissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.READ_CONTACTS");
                        return;
                    }
                    return;
                }
                // With the permission held, showContactsSelection runs for this fragment in a
                // coroutine started through q_2.x.
                q_2.x(q_2.d(), null, (scope, continuation) -> ContactsSelectionJobKt.showContactsSelection(sbpTransferFragment, continuation), 3);
                return;
            case 18:
                SbpWriteOffWithoutConfirmationFragment writeOffFragment = (SbpWriteOffWithoutConfirmationFragment) this.target;
                q_2.o(writeOffFragment).popBackStack();
                return;
            case 19:
                TransferErrorFragment transferErrorFragment = (TransferErrorFragment) this.target;
                q_2.o(transferErrorFragment).popBackStack();
                return;
            default:
                // Reached for every kind outside 0 to 19; nothing happens when the fragment's file
                // launcher is null.
                TransferRecipientFragment transferRecipientFragment = (TransferRecipientFragment) this.target;
                ActivityResultLauncher<Intent> pickerLauncher = transferRecipientFragment.fileLauncher;
                if (pickerLauncher != null) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to
                    // openable JPEG, BMP, PNG and SVG files.
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/bmp", "image/png", "image/svg+xml"});
                    pickerLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
