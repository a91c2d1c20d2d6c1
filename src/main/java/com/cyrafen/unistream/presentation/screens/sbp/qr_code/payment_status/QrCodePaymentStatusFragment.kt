/*
 * Shows the result of a QR code payment passed in through navigation arguments, and for a
 * subscription payment that was not rejected it also offers linking an account. setupView fills
 * the status views from args.data and then either starts a timer that closes the screen or shows
 * the account form. observeViewModel reacts to saved consent, the payment result and the redirect
 * URL. updateConfirmButton decides whether buttonTwo is enabled, and it is run again after consent
 * changes or an account is picked. Back press, the timer and the close buttons all call
 * openRedirect before navigateUp.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpOperationState
import app.base.BaseBindingFragment
import app.binding.AccountFormBinding
import util.formatAmount
import util.formatDate
import app.ext.linkifyUrls
import app.ext.openLink
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.sbp.ActionQrCodePaymentStatusToLinkAccountSuccess
import app.sbp.QrCodePaymentStatusFragmentArgs
import app.sbp.SbpTransferViewModel
import app.ui.handlers.CheckedChangeListener
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QrCodePaymentStatusFragment:
    BaseBindingFragment<SbpTransferViewModel, AccountFormBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val args: QrCodePaymentStatusFragmentArgs by navArgs()
    /**
     * The view model is built with args.data as its parameter, so the navigation arguments must be
     * readable on first access.
     */
    override val viewModel: SbpTransferViewModel by viewModel { parametersOf(args.data) }

    override fun isAdjustResize(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AccountFormBinding =
        AccountFormBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) = binding.run {

        // Back press opens the merchant redirect, if one is set, and then pops this screen.
        setOnBackPressed {
            openRedirect()
            findNavController().navigateUp()
        }
        titleText.apply {
            // A null or empty brand name hides the title and leaves its text empty.
            setVisible(args.data.qrCodeDetails?.brandName.isNullOrEmpty().not())
            text = args.data.qrCodeDetails?.brandName.orEmpty()
        }
        // The date row is hidden when there is no operation or no createdAt; the block below fills
        // the rows only when an operation exists.
        labeledSecond.setVisible(args.data.operation?.createdAt != null)
        args.data.operation?.run {
            imageView.setImageResource(state.c2bImageRes)
            subtitleText.text = getString(state.c2bNameRes)
            labeledFirst.text = amount.formatAmount(true, currencyCode)
            labeledSecond.text = createdAt.formatDate(3, 0)
        }

        // Linking an account is offered only for a subscription payment that was not rejected
        val showLinkAccount = args.data.qrCodeDetails?.run {
            // For example, a subscription purpose with state REJECTED gives false, and a null
            // qrCodeDetails also gives false through the elvis.
            !subscriptionPurpose.isNullOrEmpty() && args.data.operation?.state != SbpOperationState.REJECTED
        } ?: false

        // Without the account linking step the screen closes itself after a short delay
        if (!showLinkAccount) {
            // launchWhenStarted suspends the countdown while the fragment is below STARTED, and
            // lifecycleScope cancels it when the fragment is destroyed.
            lifecycleScope.launchWhenStarted {
                delay(5_000)
                openRedirect()
                findNavController().navigateUp()
            }
        }

        // The close text and button show exactly when the account form container is hidden.
        textOne.setVisible(!showLinkAccount)
        buttonOne.setVisible(!showLinkAccount)
        buttonOne.setOnClickListener {
            openRedirect()
            findNavController().navigateUp()
        }

        container.setVisible(showLinkAccount)
        accountView.apply {
            accounts = viewModel.accounts.orEmpty()
            account = viewModel.selectedAccount
            setOnClickListener {
                // The picked account is stored in both the view model and the view, and then the
                // button is checked again because it needs a selected account.
                showAccountPicker(viewModel.accounts.orEmpty()) { account ->
                    viewModel.selectedAccount = account
                    accountView.account = account
                    updateConfirmButton()
                }
            }
        }
        // The button starts disabled, and only updateConfirmButton enables it.
        buttonTwo.setEnabledWithDimming(false)
        buttonTwo.setOnClickListener {
            // The outcome comes back through paymentSuccessLive.
            viewModel.confirmPayment()
        }
        buttonThree.setOnClickListener {
            openRedirect()
            findNavController().navigateUp()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.agreeToProcessing.observe(viewLifecycleOwner) { agree ->
            if (!agree) {
                // The conditions checkbox appears only when consent was not already given, and
                // each toggle saves the consent and re-checks the link button.
                binding.linearContainer.setVisible(true)
                binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
                binding.textTwo.linkifyUrls(true, RedirectUrlOpener(this))
            }
            // This runs on every emission, so saved consent alone can enable the button while the
            // checkbox stays hidden.
            updateConfirmButton()
        }

        viewModel.paymentSuccessLive.observe(viewLifecycleOwner) { success ->
            if (success) {
                // On success with QR details, the screen moves to the link-success screen and
                // passes the details along; without details it just closes.
                args.data.qrCodeDetails?.let {
                    navigateTo(ActionQrCodePaymentStatusToLinkAccountSuccess(it))
                } ?: findNavController().navigateUp()
            } else {
                navigateTo(
                    ActionOnlyNavDirections(R.id.action_qr_code_payment_status_to_qr_code_payment_failed)
                )
            }
        }

        // A null URL opens nothing, but the screen still closes.
        viewModel.redirectUrlLive.observe(viewLifecycleOwner) { url ->
            url?.let { openLink(requireContext(), it) }
            findNavController().navigateUp()
        }
    }

    /**
     * For example, consent that is saved while no account is selected keeps the button disabled.
     */
    fun updateConfirmButton() = binding.buttonTwo.setEnabledWithDimming(
        (viewModel.agreeToProcessing.value == true || binding.checkBox.isChecked) &&
                viewModel.selectedAccount != null
    )

    /** Closing the screen first opens the merchant redirect, as every close button does. */
    fun onCloseClick() = openRedirect()

    private fun openRedirect() {
        // Nothing opens when qrCodeDetails or its redirectUrl is null or empty.
        if (!args.data.qrCodeDetails?.redirectUrl.isNullOrEmpty()) {
            openLink(
                context = requireContext(),
                url = args.data.qrCodeDetails?.redirectUrl.orEmpty()
            )
        }
    }

    /** The account picked in the dialog becomes the view model's selected account. */
    class PaymentStatusCallback(private val fragment: QrCodePaymentStatusFragment) : (BankAccountWithBalance) -> Unit {
        /**
         * Only the view model is updated here; unlike the picker lambda, neither accountView nor
         * the confirm button is refreshed.
         */
        override fun invoke(account: BankAccountWithBalance) {
            fragment.viewModel.selectedAccount = account
        }
    }
}
