/*
 * Shows the QR-code payment screen and drives it from its view model's live data. setupView
 * disables the pay button and wires it to createPayment. observeViewModel then renders ui state
 * and the consent block, and navigates on operation, close and failure events. The account and
 * amount bottom sheets post events back to the view model, so their changes return as new ui
 * state. updatePayButtonEnabled re-checks the pay button after every conditions or ui state
 * emission. A result handed back through the saved state handle resumes the operation via
 * proceedOperation.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import app.binding.QrCodePaymentBinding
import app.ext.linkifyUrls
import app.ext.openLink
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ui.actions.ToggleCheckListener
import app.ui.listeners.BankAccountSelectDialog as BankAccountsBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navigation.qrpayment.ActionQrCodePaymentToQrCodePaymentStatus
import app.navigation.qrpayment.ActionQrCodePaymentToSbpAntifraudConfirmation
import app.navigation.qrpayment.QrCodePaymentFragmentArgs
import util.orZero as amountOrZero

class QrCodePaymentFragment : BaseBindingFragment<QrCodePaymentViewModel, QrCodePaymentBinding>() {

    private val navArgs: QrCodePaymentFragmentArgs by navArgs()
    /**
     * Koin builds the view model with navArgs.data as its parameter, so the navigation arguments
     * must be present before the view model is first used.
     */
    override val viewModel: QrCodePaymentViewModel by viewModel { parametersOf(navArgs.data) }

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): QrCodePaymentBinding =
        QrCodePaymentBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) = with(binding) {
        // The button starts disabled and is only enabled later by updatePayButtonEnabled.
        payButton.setEnabledWithDimming(false)
        payButton.setOnClickListener(::onViewClicked)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.conditionsAccepted.observe(viewLifecycleOwner) { accept ->
            with(binding) {
                // The conditions block is shown only while they are not yet accepted, and ticking
                // the box saves the consent and re-checks the pay button.
                if (!accept) {
                    conditionsLayout.setVisible(true)
                    conditionsCheckBox.setOnCheckedChangeListener(ToggleCheckListener(this@QrCodePaymentFragment, 3))
                    conditionsView.linkifyUrls(true) { url ->
                        requireContext().openLink(url)
                    }
                }
            }
            // This runs for every emission, accepted or not, so an already-accepted consent can
            // enable the button without the checkbox.
            updatePayButtonEnabled()
        }

        viewModel.operationEvent.observe(viewLifecycleOwner) { operationEvent ->
            operationEvent?.let {
                // Both branches store the operation in transferArgs before navigating, so either
                // destination receives it. Only a NEW operation with antifraudState "sms_sent"
                // goes to the confirmation screen; anything else goes to the status screen.
                val navDirections =
                    if (it.state == SbpOperationState.NEW && it.antifraudState == "sms_sent") {
                        viewModel.transferArgs.operation = it
                        ActionQrCodePaymentToSbpAntifraudConfirmation(viewModel.transferArgs)
                    } else {
                        viewModel.transferArgs.operation = it
                        ActionQrCodePaymentToQrCodePaymentStatus(viewModel.transferArgs)
                    }
                navigateTo(navDirections)
            }
        }

        with(findNavController()) {
            // The key is removed as soon as a value arrives, so a re-observation, for example
            // after the view is recreated, does not resume the same operation twice.
            currentBackStackEntry?.savedStateHandle?.getLiveData<SbpTransferArgs>("EXTRA_SBP_TRANSFER_ARGS")?.observe(viewLifecycleOwner) { transferArgs ->
                if (transferArgs != null) {
                    currentBackStackEntry?.savedStateHandle?.remove<SbpTransferArgs>("EXTRA_SBP_TRANSFER_ARGS")
                    transferArgs.operation?.let { viewModel.proceedOperation(it) }
                }
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // The main content stays hidden while the account list is null or empty.
                mainContentLayout.setVisible(!state.accounts.isNullOrEmpty())

                paymentAmountView.amount = state.amount.toString()
                paymentAmountView.currencyCode = state.currencyCode.orEmpty()
                // Only details with an amount of exactly 0.0 make the amount tappable; null
                // details or a null amount match nothing here.
                if (state.qrCodeDetails?.amount == 0.0) {
                    paymentAmountView.setOnClickListener {
                        UniwalletAmountBottomSheetFragment.newInstance(
                            state.amount.toString(), state.currencyCode, state.account?.balance, getString(R.string.qr_code_payment_amount_label),
                            state.account?.currencyCode.orEmpty(), false, AmountTextChangeHandler(this@QrCodePaymentFragment),
                            AmountTextEditCheckHandler(viewModel)
                        ).show(childFragmentManager, null)
                    }
                }

                // With null details, brandName is null, so both views are hidden and the text is
                // set to empty.
                state.qrCodeDetails?.brandName.let {
                    tspNameLabelView.setVisible(!it.isNullOrEmpty())
                    tspNameView.setVisible(!it.isNullOrEmpty())
                    tspNameView.text = it.orEmpty()
                }

                state.qrCodeDetails?.paymentPurpose.let {
                    additionalInfoLabelView.setVisible(!it.isNullOrEmpty())
                    additionalInfoView.setVisible(!it.isNullOrEmpty())
                    additionalInfoView.text = it.orEmpty()
                }

                accountView.accounts = state.accounts.orEmpty()
                accountView.account = state.account
                // The picker gets the current list and selection; a pick comes back through
                // AccountSelectHandler as SetBankAccountBalance.
                accountView.setOnClickListener { withBottomSheet ->
                    BankAccountsBottomSheetFragment.newInstance(
                        state.accounts.orEmpty(),
                        selectedAccount = state.account,
                        selectedAccountHandler = AccountSelectHandler(this@QrCodePaymentFragment)
                    ).show(childFragmentManager, null)
                }

                state.bank?.nameRus.let {
                    recipientBankLabelView.setVisible(!it.isNullOrEmpty())
                    recipientBankView.setVisible(!it.isNullOrEmpty())
                    recipientBankView.text = it.orEmpty()
                }
            }

            // Every state change re-checks the pay button, because bank, account and amount all
            // come from this state.
            updatePayButtonEnabled()
        }

        // A QR code without an id, or whose details fail to load, closes the screen.
        viewModel.closeEvents.observe(viewLifecycleOwner) { findNavController().navigateUp() }

        viewModel.failureEvent.observe(viewLifecycleOwner) {
            navigateTo(ActionOnlyNavDirections(R.id.action_qr_code_payment_to_qr_code_payment_failed))
        }
    }

    // Paying needs accepted conditions, a recipient bank, an account and a non-zero amount within the allowed range.
    fun updatePayButtonEnabled() = with(binding) {
        // Example: conditions accepted, bank and account set, and an amount of 0.0 gives false.
        // The same state with an amount inside amountRange gives true. Unaccepted conditions with
        // the box unticked give false whatever the state.
        val allowClick =
            if (viewModel.conditionsAccepted.value == true || conditionsCheckBox.isChecked) {
                val state = viewModel.uiState.value
                if (state?.bank != null && state.account != null) {
                    // The amount passes through amountOrZero before the range check, and a result
                    // of 0.0 is rejected by the second test.
                    val amount = state.amount.amountOrZero()
                    viewModel.amountRange.contains(amount) && amount != ZERO.toDouble()
                } else {
                    false
                }
            } else {
                false
            }
        payButton.setEnabledWithDimming(allowClick)
    }

    /**
     * The clicked view is ignored; every click asks the view model to create the payment.
     */
    private fun onViewClicked(view: View) = viewModel.createPayment()

    private companion object {
        // Compared as 0.0 in updatePayButtonEnabled.
        const val ZERO = 0
    }
}
