/*
 * Lets the user pick a bank account for an SBP payment and reports the linking outcome through an
 * sbpay link. The navigation argument feeds the view model. setupView wires the subtitle links and
 * the action button. observeViewModel reacts to loading, the linking result and the account list.
 * The action button stays disabled until an account is selected, either by default from the list
 * or by a later selection.
 */
package com.cyrafen.unistream.presentation.screens.sbp.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.AccountScreenBinding
import app.ext.linkifyUrls
import app.ext.openLink
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ext.showAlertDialog
import app.handlers.ClickDispatcher
import app.ui.listeners.FragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sbp.SbpPayArgs
import sbppay.SbpPayViewModel

class SbpPayFragment : BaseBindingFragment<SbpPayViewModel, AccountScreenBinding>() {

    companion object {
        const val NO_VALUE = 0
    }

    private val args by navArgs<SbpPayArgs>()

    /**
     * The view model is built from the navigation argument, so args must be readable when
     * viewModel is first accessed.
     */
    override val viewModel: SbpPayViewModel by viewModel { parametersOf(args.arg) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AccountScreenBinding =
        AccountScreenBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            subtitleView.linkifyUrls(false) { openLink(requireContext(), it) }
            // Stays disabled until the account list arrives with a selection.
            actionButton.setEnabledWithDimming(false)
            actionButton.setOnClickListener(ClickDispatcher(15, this@SbpPayFragment))
        }
    }

    override fun observeViewModel() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { /*NO_OP*/ }
        viewModel.loading.observe(viewLifecycleOwner) { if (it == true) showLoading() else hideLoading() }

        // On success this opens the success link and leaves; on failure it shows an error dialog
        // whose button runs FailureHandler.
        viewModel.linkingResult.observe(viewLifecycleOwner) {
            if (it) {
                openLink(requireContext(), "sbpay://sbpay/${viewModel.paymentId}/success")
                findNavController().navigateUp()
            } else
                showAlertDialog(requireContext(), getString(R.string.title_error),
                                getString(R.string.sbp_pay_linking_failed), FailureHandler(this),
                                R.string.button_return, null)
        }

        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            binding.apply {
                titleView.setVisible(accounts.isNotEmpty())
                accountView.setVisible(accounts.isNotEmpty())

                // Defaults to the last account; an empty list gives null, which keeps the action
                // button disabled.
                viewModel.selectedAccount = accounts.lastOrNull()
                accountView.accounts = accounts
                accountView.account = viewModel.selectedAccount
                // A click listener is attached only when at least one account exists, e.g. size 2
                // > 0; an empty list attaches none here.
                if (accounts.size > NO_VALUE)
                    // Inside apply, the second this is the binding, not the fragment.
                    accountView.setOnClickListener(FragmentClickListener(this@SbpPayFragment, accounts, this, 3))

                actionButton.setEnabledWithDimming(viewModel.selectedAccount != null)
            }
        }
    }

    override fun isAdjustResize(): Boolean = false
}
