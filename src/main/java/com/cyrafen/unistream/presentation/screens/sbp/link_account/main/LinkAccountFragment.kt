/*
 * Lets the user choose a bank account and accept processing terms, then link that account for the
 * QR code whose id comes from the navigation arguments. The view model is created with that id,
 * and four LiveData streams drive the screen. Consent decides whether the terms block appears,
 * uiState fills the titles and account selector, linkSuccess picks the success or failure route,
 * and redirectUrl optionally opens a link before leaving. Both consent and state updates recompute
 * the link button through updateLinkButton.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import app.binding.AccountCheckBinding
import app.ext.linkifyUrls
import app.ext.openLink
import app.ext.setEnabledWithDimming
import app.ext.setVisible
import app.ui.actions.ToggleCheckListener
import app.linkaccount.ActionLinkAccountToLinkAccountSuccess
import app.linkaccount.LinkAccountFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkAccountFragment : BaseBindingFragment<LinkAccountViewModel, AccountCheckBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val navArgs: LinkAccountFragmentArgs by navArgs()

    /**
     * qrCodeId is passed as a Koin parameter, so the navigation arguments must be readable when
     * the view model is first accessed.
     */
    override val viewModel: LinkAccountViewModel by viewModel { parametersOf(navArgs.qrCodeId) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = AccountCheckBinding.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Starts disabled; updateLinkButton enables it only once consent and a selected
            // account are both present.
            actionButtonOne.setEnabledWithDimming(false)
            actionButtonOne.setOnClickListener { viewModel.linkAccount() }
            actionButtonTwo.setOnClickListener { findNavController().popBackStack() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.agreeToProcessing.observe(viewLifecycleOwner) { agree ->
            if (!agree) {
                with(binding) {
                    contentLayout.setVisible(true)
                    checkBox.setOnCheckedChangeListener(ToggleCheckListener(this@LinkAccountFragment, 2))
                    bodyText.linkifyUrls(true) { url -> requireContext().openLink(url) }
                }
            }
            updateLinkButton()
        }

        viewModel.linkSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                // On success, when QR details are loaded, the success screen receives them; with
                // null details the screen just pops back.
                viewModel.uiState.value?.qrCodeDetails?.let {
                    navigateTo(ActionLinkAccountToLinkAccountSuccess(it))
                } ?: findNavController().popBackStack()
            } else navigateTo(ActionOnlyNavDirections(R.id.action_link_account_to_qr_code_payment_failed))
        }

        viewModel.redirectUrl.observe(viewLifecycleOwner) { url ->
            if (!url.isNullOrEmpty()) {
                requireContext().openLink(url)
            }
            // Pops back in every case; a null or empty URL only skips opening the link.
            findNavController().popBackStack()
        }

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // For null or empty accounts the list is hidden and nothing below runs, so the
                // titles and picker keep their earlier values.
                listLayout.setVisible(state.accounts.isNullOrEmpty().not())
                state.accounts?.takeIf { it.isNotEmpty() }?.let {
                    val qrDetails = state.qrCodeDetails
                    with(qrDetails?.brandName) {
                        titleText.setVisible(isNullOrEmpty().not())
                        titleText.text = this ?: ""
                    }
                    with(qrDetails?.subscriptionPurpose) {
                        footerText.setVisible(isNullOrEmpty().not())
                        footerText.text = this ?: ""
                    }
                    account.accounts = it
                    account.account = state.selectedAccount
                    account.setOnClickListener {
                        // The picker uses the accounts from the state captured when this listener
                        // was set, and each new non-empty state replaces the listener.
                        showAccountPicker(state.accounts.orEmpty(), AccountSelectHandler(this@LinkAccountFragment))
                    }
                    updateLinkButton()
                }
            }
        }
    }

    // The link button is enabled once the conditions are accepted and an account is selected
    fun updateLinkButton() = with(binding) {
        // Example: stored consent false, checkbox checked, no selected account gives disabled;
        // once an account is selected the same inputs give enabled.
        val enabled = (viewModel.agreeToProcessing.value == true || checkBox.isChecked) &&
            viewModel.uiState.value?.selectedAccount != null
        actionButtonOne.setEnabledWithDimming(enabled)
    }

    override fun isAdjustResize(): Boolean = false
}
