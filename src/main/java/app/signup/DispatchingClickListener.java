/*
 * Routes a view click to one of eleven branches picked by actionId: ids 0 through 9 each have a
 * case, and any other id reaches the default. Every branch casts owner and payload to the types
 * that branch expects, so whoever builds the listener must pair them correctly or the cast fails
 * with ClassCastException. The branches start view-model work, navigate, copy text, move the map
 * camera, or open a dialog through the activity's support fragment manager with a callback object
 * bound to the owning fragment.
 */
package app.signup;

import app.base.ViewModelExt;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.activity.p_2;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.binding.KeyboardScreenBinding;
import app.binding.SbpSettingsBinding;
import app.binding.TransferBinding;
import app.bank.accounts.SbpDefaultBankToAssignDefaultBankDirections;
import app.dialog.input.AmountSimpleInputDialog;
import app.dialog.input.AccountNumberInputDialog;
import app.ext.ContextUtilsKt;
import app.ext.ViewExtensionsKt;
import app.navargs.sbp.SbpSettingsViewModel;
import app.ui.listeners.BankAccountSelectDialog;

import util.Checks;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.domen.model.BankAccountWithBalance;
import com.cyrafen.unistream.domen.model.MobileCountry;
import com.cyrafen.unistream.domen.model.MobileOperator;
import com.cyrafen.unistream.domen.model.Operation;
import com.cyrafen.unistream.domen.model.TransferData;
import com.cyrafen.unistream.domen.model.TransferPointClusterItem;
import com.cyrafen.unistream.presentation.screens.auth.confirm.ConfirmSignUpFragment;
import com.cyrafen.unistream.presentation.screens.main.MainFragment;
import com.cyrafen.unistream.presentation.screens.mobile.main.MobileFragment;
import com.cyrafen.unistream.presentation.screens.mobile.main.OperatorSelectedHandler;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsErrorHandler;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsLoadingSetter;
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsRepeatPaymentNavigator;
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment;
import com.cyrafen.unistream.presentation.screens.sbp.default_bank.SbpDefaultBankFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.AccountSelectHandler;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountFragment;
import com.cyrafen.unistream.presentation.screens.sbp.link_account.main.LinkAccountViewModel;
import com.cyrafen.unistream.presentation.screens.sbp.operation.detail.SbpOperationDetailsFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.AmountTextChangeHandler;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentFragment;
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel;
import com.cyrafen.unistream.presentation.screens.sbp.settings.SbpSettingsFragment;
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import clustering.PointClusterer;
import wrappers.CameraUpdateHandle;
import operator.selection.SelectMobileOperatorDialog;
import parsing.AmountParser;
import util.NumberUtils;
import kotlin.ranges.ClosedFloatingPointRange;
import mapview.GoogleMapWrapper;
import mapdelegates.CameraUpdateFactoryHolder;
import maperrors.MapRuntimeException;

/**
 * Click listener shared by several screens; {@code actionId} selects which handler runs
 * for the given owner and payload.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Its value picks both the branch and the types that owner and payload
     * are cast to.
     */
    public final int actionId;
    /**
     * Usually the screen fragment. In case 4 it is the map wrapper instead, and the fragment
     * travels in payload.
     */
    public final Object owner;
    /**
     * Cases 2 and 6 accept a null payload and fall back to empty lists. Branches that call
     * checkNotNullParameter on it fail fast on null, before any side effect.
     */
    public final Object payload;

    /**
     * The argument order is owner, id, payload, which differs from the field order.
     */
    public DispatchingClickListener(Object owner, int actionId, Object payload) {
        this.actionId = actionId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Starts as null so that case 2 can fall back to an empty operator list.
        List list = null;
        switch (this.actionId) {
            case 0:
                ConfirmSignUpFragment confirmSignUpFragment = (ConfirmSignUpFragment) this.owner;
                KeyboardScreenBinding keyboardScreenBinding = (KeyboardScreenBinding) this.payload;
                int confirmDefaultValue = ConfirmSignUpFragment.defaultValue;
                Intrinsics.checkNotNullParameter(confirmSignUpFragment, "this$0");
                Intrinsics.checkNotNullParameter(keyboardScreenBinding, "$this_with");
                // Logs the "no_sms" event first, then launches the sign-up coroutine in the view
                // model's scope with the device's Android ID.
                confirmSignUpFragment.getAnalytics().logEvent("no_sms");
                ConfirmSignUpViewModel signUpViewModel = confirmSignUpFragment.getViewModel();
                Context context = confirmSignUpFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String androidId = ContextUtilsKt.getAndroidId(context);
                signUpViewModel.getClass();
                ViewModelExt.launch(signUpViewModel, signUpViewModel, (scope, continuation) -> SignUpCoroutineKt.signUpCoroutine(signUpViewModel, androidId, continuation));
                // Shows the keyboard container and hides the subtitle. It then starts a new
                // ResendCodeTimer and stores it on the fragment, replacing any earlier reference
                // there.
                ViewExtensionsKt.setVisibleOrHidden(keyboardScreenBinding.keyboardContainer.root, true);
                ViewExtensionsKt.setVisibleOrHidden(keyboardScreenBinding.subtitleText, false);
                (confirmSignUpFragment.countdownTimer = new ResendCodeTimer(confirmSignUpFragment)).start();
                return;
            case 1:
                MainFragment mainFragment = (MainFragment) this.owner;
                TransferData transferData = (TransferData) this.payload;
                int mainInitialZero = MainFragment.initialZero;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(transferData, "$transferData");
                // Hands the payload transfer data straight to the fragment. All further handling
                // happens in sendTransfer.
                mainFragment.sendTransfer(transferData);
                return;
            case 2:
                MobileFragment mobileFragment = (MobileFragment) this.owner;
                MobileCountry mobileCountry = (MobileCountry) this.payload;
                Intrinsics.checkNotNullParameter(mobileFragment, "this$0");
                int operatorDialogIndex = SelectMobileOperatorDialog.DEFAULT_INDEX;
                FragmentManager supportFragmentManager = mobileFragment.requireActivity().getSupportFragmentManager();
                // A null country, or a country whose operator list is null, leaves the list null,
                // so the dialog opens with an empty list instead of failing.
                if (mobileCountry != null) {
                    list = mobileCountry.getMobileOperators();
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // The current choice is read from the view model state so the dialog can show it
                // as selected.
                MobileOperator selectedOperator = (MobileOperator) mobileFragment.getViewModel().selectedOperatorState.getValue();
                OperatorSelectedHandler operatorSelectedHandler = new OperatorSelectedHandler(mobileFragment);
                Intrinsics.checkNotNullParameter(list, "operators");
                // The dialog is built and shown only when a fragment manager is available.
                // Otherwise the click does nothing.
                if (supportFragmentManager != null) {
                    SelectMobileOperatorDialog selectMobileOperatorDialog = new SelectMobileOperatorDialog();
                    selectMobileOperatorDialog.setOperators(list);
                    selectMobileOperatorDialog.setSelectedOperator(selectedOperator);
                    selectMobileOperatorDialog.setOnOperatorSelected(operatorSelectedHandler);
                    // The dialog class name is used as the fragment tag.
                    selectMobileOperatorDialog.show(supportFragmentManager, SelectMobileOperatorDialog.class.getName());
                    Unit unit = Unit.INSTANCE;
                    return;
                }
                return;
            case 3:
                OperationDetailsFragment operationDetailsFragment = (OperationDetailsFragment) this.owner;
                Operation operation = (Operation) this.payload;
                // The operation payload is passed as is to the repeat use case.
                Intrinsics.checkNotNullParameter(operationDetailsFragment, "this$0");
                // The repeat flow runs in the view model's scope with loading, navigation and error
                // callbacks, all bound to this fragment.
                operationDetailsFragment.getViewModel().getRepeatTransferUseCase().repeat(operation, OperationDetailsFragment.class,
                        operationDetailsFragment.getViewModel(),
                        new OperationDetailsLoadingSetter(operationDetailsFragment),
                        new OperationDetailsRepeatPaymentNavigator(operationDetailsFragment),
                        new OperationDetailsErrorHandler(operationDetailsFragment));
                return;
            case 4:
                GoogleMapWrapper googleMapWrapper = (GoogleMapWrapper) this.owner;
                PointsMapFragment pointsMapFragment = (PointsMapFragment) this.payload;
                int mapDefaultIndex = PointsMapFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(googleMapWrapper, "$this_apply");
                Intrinsics.checkNotNullParameter(pointsMapFragment, "this$0");
                try {
                    // The factory holder comes from the static field p_2.g. If it is null, the
                    // check below fails with its message before any camera call.
                    CameraUpdateFactoryHolder cameraUpdateFactoryHolder = p_2.g;
                    Checks.checkNotNull(cameraUpdateFactoryHolder, "CameraUpdateFactory is not initialized");
                    CameraUpdateHandle cameraUpdate = cameraUpdateFactoryHolder.getHandle();
                    Checks.checkNotNull(cameraUpdate);
                    // The camera is moved first. The cluster manager then re-clusters, and only if
                    // one has been set; a null manager just ends the click.
                    googleMapWrapper.map.updateCamera(cameraUpdate);
                    PointClusterer<TransferPointClusterItem> clusterManager = pointsMapFragment.clusterManager;
                    if (clusterManager != null) {
                        clusterManager.cluster();
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    throw new MapRuntimeException(e);
                }
            case 5:
                BaseBindingFragment sbpDefaultBankFragment = (SbpDefaultBankFragment) this.owner;
                BankAccountWithBalance bankAccountWithBalance = (BankAccountWithBalance) this.payload;
                Intrinsics.checkNotNullParameter(sbpDefaultBankFragment, "this$0");
                Intrinsics.checkNotNullParameter(bankAccountWithBalance, "$selectedAccount");
                // Only the selected account's id goes into the navigation directions.
                int accountId = bankAccountWithBalance.getId();
                sbpDefaultBankFragment.navigateTo(new SbpDefaultBankToAssignDefaultBankDirections(accountId));
                return;
            case 6:
                LinkAccountFragment linkAccountFragment = (LinkAccountFragment) this.owner;
                LinkAccountViewModel.LinkAccountUiState linkAccountUiState = (LinkAccountViewModel.LinkAccountUiState) this.payload;
                Intrinsics.checkNotNullParameter(linkAccountFragment, "this$0");
                int accountDialogValue = BankAccountSelectDialog.DEFAULT_VALUE;
                FragmentManager linkAccountFragmentManager = linkAccountFragment.requireActivity().getSupportFragmentManager();
                // The title string is resolved from resources at click time.
                String title = linkAccountFragment.getString(R.string.sbp_write_off_without_confirmation_write_off_account);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.sbp_w…mation_write_off_account)");
                // A null UI state gives null accounts, which become an empty list. The selected
                // account passed below is null in that case as well.
                List<BankAccountWithBalance> accounts = linkAccountUiState != null ? linkAccountUiState.getAccounts() : null;
                if (accounts == null) {
                    accounts = EmptyList.INSTANCE;
                }
                // The account the user picks goes to an AccountSelectHandler bound to the linking
                // fragment.
                BankAccountSelectDialog.Launcher.show(linkAccountFragmentManager, title, accounts, linkAccountUiState != null ? linkAccountUiState.getSelectedAccount() : null, false, true, new AccountSelectHandler(linkAccountFragment));
                return;
            case 7:
                SbpOperationDetailsFragment sbpOperationDetailsFragment = (SbpOperationDetailsFragment) this.owner;
                String value = (String) this.payload;
                int detailsDefaultValue = SbpOperationDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sbpOperationDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(value, "$value");
                Context copyContext = sbpOperationDetailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(copyContext, "requireContext()");
                // Passes the payload string and a required context to copyWithCopiedToast.
                ContextUtilsKt.copyWithCopiedToast(copyContext, value);
                return;
            case 8:
                QrCodePaymentFragment qrCodePaymentFragment = (QrCodePaymentFragment) this.owner;
                QrCodePaymentViewModel.QrCodePaymentUiState viewState = (QrCodePaymentViewModel.QrCodePaymentUiState) this.payload;
                Intrinsics.checkNotNullParameter(qrCodePaymentFragment, "this$0");
                int amountDialogCode = AmountSimpleInputDialog.DEFAULT_CODE;
                FragmentManager qrFragmentManager = qrCodePaymentFragment.requireActivity().getSupportFragmentManager();
                String amountTitle = qrCodePaymentFragment.getString(R.string.qr_code_payment_amount);
                Intrinsics.checkNotNullExpressionValue(amountTitle, "getString(R.string.qr_code_payment_amount)");
                // The same amount text both prefills the dialog and, after parsing below, supplies
                // its numeric amount.
                String amountText = String.valueOf(viewState.getAmount());
                String currencyCode = viewState.getCurrencyCode();
                // A null currency code is replaced with an empty string, so the dialog setter
                // receives a non-null value.
                if (currencyCode == null) {
                    currencyCode = "";
                }
                // The allowed amount range comes from the view model and limits what the dialog
                // accepts.
                ClosedFloatingPointRange<Double> closedDoubleRange = qrCodePaymentFragment.getViewModel().getAmountRange();
                AmountTextChangeHandler amountTextChangeHandler = new AmountTextChangeHandler(qrCodePaymentFragment);
                // The dialog is shown only when a fragment manager is available. The confirmed
                // amount goes to an AmountTextChangeHandler bound to the fragment.
                if (qrFragmentManager != null) {
                    AmountSimpleInputDialog amountSimpleInputDialog = new AmountSimpleInputDialog();
                    amountSimpleInputDialog.setTitle(amountTitle);
                    amountSimpleInputDialog.setInitialAmount(amountText);
                    amountSimpleInputDialog.setCurrencyCode(currencyCode);
                    amountSimpleInputDialog.setAmountLimit(closedDoubleRange);
                    amountSimpleInputDialog.setOnConfirm(amountTextChangeHandler);
                    // The amount text is parsed with AmountParser and converted to BigDecimal, so
                    // the text and the numeric amount come from one source.
                    amountSimpleInputDialog.setAmount(NumberUtils.toBigDecimal(AmountParser.parse(amountText)));
                    amountSimpleInputDialog.show(qrFragmentManager, AmountSimpleInputDialog.class.getName());
                    Unit qrUnit = Unit.INSTANCE;
                    return;
                }
                return;
            case 9:
                SbpSettingsFragment sbpSettingsFragment = (SbpSettingsFragment) this.owner;
                SbpSettingsBinding sbpSettingsBinding = (SbpSettingsBinding) this.payload;
                Intrinsics.checkNotNullParameter(sbpSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(sbpSettingsBinding, "$this_with");
                SbpSettingsViewModel settingsViewModel = sbpSettingsFragment.getViewModel();
                // The switch state is read at click time and passed to setAgreeToProcessing.
                boolean isChecked = sbpSettingsBinding.sbpEnableSwitch.isChecked();
                settingsViewModel.getClass();
                settingsViewModel.setAgreeToProcessing(isChecked);
                return;
            default:
                // Every actionId outside 0 through 9 lands here, whatever the owner's real type.
                TransferFragment transferFragment = (TransferFragment) this.owner;
                TransferBinding transferBinding = (TransferBinding) this.payload;
                int transferDefaultPosition = TransferFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(transferFragment, "this$0");
                Intrinsics.checkNotNullParameter(transferBinding, "$this_with");
                FragmentManager transferFragmentManager = transferFragment.requireActivity().getSupportFragmentManager();
                // The mode and the current recipient account prefill the dialog. Both are checked
                // non-null below, so a null value fails before the dialog is built.
                AccountNumberInputDialog.Mode mode = transferFragment.getViewModel().getAccountNumberType();
                String defaultAccountValue = transferFragment.getViewModel().getRecipientAccount();
                // The setter holds both the fragment and its binding so it can apply the entered
                // account number.
                TransferFragment.AccountSetter accountSetter = new TransferFragment.AccountSetter(transferFragment, transferBinding);
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(defaultAccountValue, "defaultValue");
                // The dialog is shown only when a fragment manager is available. Otherwise the
                // click does nothing.
                if (transferFragmentManager != null) {
                    AccountNumberInputDialog accountNumberInputDialog = new AccountNumberInputDialog();
                    accountNumberInputDialog.mode = mode;
                    accountNumberInputDialog.setInitialValue(defaultAccountValue);
                    accountNumberInputDialog.setOnResult(accountSetter);
                    accountNumberInputDialog.show(transferFragmentManager, AccountNumberInputDialog.class.getName());
                    Unit transferUnit = Unit.INSTANCE;
                    return;
                }
                return;
        }
    }
}
