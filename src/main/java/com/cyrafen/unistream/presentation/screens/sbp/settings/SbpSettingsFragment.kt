/*
 * Shows the SBP settings screen and keeps its rows in step with two view-model values: whether
 * processing is agreed to and the default account. setupView wires the row clicks to navigation.
 * observeViewModel leaves for the flip screen when hasNoAccounts is true, shows or hides the rows
 * and syncs the switch from agreeToProcessing, and fills the account view from defaultAccount. The
 * account label and view need both values to allow them, so each of those two observers reads the
 * other's current value.
 */
package com.cyrafen.unistream.presentation.screens.sbp.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import app.binding.SbpSettingsBinding
import app.ext.setVisible
import app.handlers.ClickHandler
import app.signup.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navargs.sbp.ActionSbpSettingsToFlip
import sbpsettings.ActionSbpSettingsToLinkedAccounts
import sbpsettings.ActionSbpSettingsToUnistreamAsDefault
import app.navargs.sbp.SbpSettingsViewModel

class SbpSettingsFragment : BaseBindingFragment<SbpSettingsViewModel, SbpSettingsBinding>() {

    companion object {
        const val placeholder = 0
    }

    /**
     * Resolved through Koin the first time it is read, then kept for this fragment.
     */
    override val viewModel: SbpSettingsViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SbpSettingsBinding = SbpSettingsBinding.inflate(inflater, container, false)

    /**
     * Requesting from another bank opens the choice of banks that may request payments.
     */
    override fun setupView(view: View, savedInstanceState: Bundle?) = binding {
        requestFromOtherBankView.setOnClickListener(ClickHandler(17, this@SbpSettingsFragment))
        unistreamAsDefaultView.setOnClickListener { navigateTo(ActionSbpSettingsToUnistreamAsDefault()) }
        linkAccountSettingsView.setOnClickListener { navigateTo(ActionSbpSettingsToLinkedAccounts()) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            hasNoAccounts.observe(viewLifecycleOwner) {
                // Only a true emission navigates. False does nothing, so the screen stays when the
                // user has accounts.
                if (it) navigateTo(ActionSbpSettingsToFlip(FlipRoute.NO_BANK_ACCOUNTS_SETTINGS))
            }
            agreeToProcessing.observe(viewLifecycleOwner) {
                // A null emission is ignored, so the rows keep their current visibility until a
                // boolean arrives.
                it?.let { enabled ->
                    binding {
                        unistreamAsDefaultView.setVisible(enabled)
                        unistreamAsDefaultDelimiterView.setVisible(enabled)
                        requestFromOtherBankView.setVisible(enabled)
                        requestFromOtherBankDelimiterView.setVisible(enabled)
                        // Both conditions must hold. For example, enabled true with no default
                        // account yet hides the account rows, and the defaultAccount observer
                        // shows them once an account arrives.
                        accountLabelView.setVisible(enabled && defaultAccount.value != null)
                        accountView.setVisible(enabled && defaultAccount.value != null)
                        sbpEnableSwitch.isChecked = enabled
                        // Set on every emission; each call replaces the previous listener. The
                        // click saves the state the switch has toggled to.
                        sbpEnableSwitch.setOnClickListener(DispatchingClickListener(this@SbpSettingsFragment, 9, this))
                        linkAccountSettingsView.setVisible(enabled)
                    }
                }
            }
            defaultAccount.observe(viewLifecycleOwner) {
                binding {
                    // This is the same check as in the agreeToProcessing observer, seen from the
                    // other side. A null account hides the rows, but the account view keeps its
                    // old content because only non-null values are written below.
                    accountLabelView.setVisible(it != null && agreeToProcessing.value == true)
                    accountView.setVisible(it != null && agreeToProcessing.value == true)
                    it?.run {
                        accountView.accounts = emptyList()
                        accountView.account = this
                    }
                }
            }
        }
    }

    override fun isAdjustResize(): Boolean = false

}
