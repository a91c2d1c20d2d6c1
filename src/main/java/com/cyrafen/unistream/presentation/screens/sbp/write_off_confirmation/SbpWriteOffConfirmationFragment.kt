/*
 * Shows a pending SBP write-off confirmation push and lets the user pick a debit account and
 * confirm it. The push details from the navigation arguments are handed to the view model, which
 * exposes the push, the selected account and the confirmation result as LiveData. setupView wires
 * the clicks. observeViewModel renders the push, picks a default account and reacts to the result
 * by closing the screen or moving on to the write-off-without-confirmation screen.
 */
package com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationArgs
import app.binding.SbpWriteOffConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navigation.sbp2.SbpWriteOffConfirmationFragmentArgs
import app.navigation.sbp2.SbpWriteOffConfirmationViewModel
import app.navigation.sbp2.ActionSbpWriteOffConfirmationToSbpWriteOffWithoutConfirmation as ToWriteOffWithoutConfirmationAction
import util.formatAmount

class SbpWriteOffConfirmationFragment :
    BaseBindingFragment<SbpWriteOffConfirmationViewModel, SbpWriteOffConfirmationBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val navArgs: SbpWriteOffConfirmationFragmentArgs by navArgs()
    /**
     * The view model is created lazily, and the push details from the navigation arguments are
     * passed to it as an injection parameter.
     */
    override val viewModel: SbpWriteOffConfirmationViewModel by viewModel {
        parametersOf(navArgs.pushDetails)
    }
    override fun isAdjustResize(): Boolean = false

    /**
     * The layout is inflated with attachToRoot false, so the fragment machinery adds the view
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SbpWriteOffConfirmationBinding.bind(
            inflater.inflate(
                R.layout.fragment_sbp_write_off_confirmation,
                container,
                false
            )
        )

    override fun setupView(view: View, savedInstanceState: Bundle?) = binding.run {
        closeView.setOnClickListener { findNavController().navigateUp() }
        serviceConditionsView.setOnClickListener { viewModel.openServiceConditions() }
        tariffsView.setOnClickListener { viewModel.openTariffs() }
        // The switch is set before its listener is attached, so this initial check does not run
        // the listener, and the button keeps its layout-defined enabled state.
        enableSwitch.isChecked = true
        enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            allRightButton.isEnabled = isChecked
        }
        allRightButton.setOnClickListener {
            // The switch state is read at click time and passed to the view model, which decides
            // the result.
            viewModel.confirm(binding.enableSwitch.isChecked)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Confirmed: close the screen; otherwise open write-offs without confirmation
        viewModel.confirmResult.observe(viewLifecycleOwner) { isConfirmed ->
            if (isConfirmed)
                // A false result navigates only when the push bank, the account list and the
                // selected account are all non-null; otherwise nothing happens.
                findNavController().navigateUp()
            else viewModel.confirmationPushLive.value?.confirmationPush?.bank?.let { pushBank ->
                viewModel.confirmationPushLive.value?.bankAccounts?.let { bankAccounts ->
                    viewModel.accountBalance.value?.let { coupleBalance ->
                        val args = SbpWriteOffWithoutConfirmationArgs(
                            pushBank,
                            bankAccounts, coupleBalance
                        )
                        // The arguments carry the bank, the full account list and the currently
                        // selected account.
                        navigateTo(ToWriteOffWithoutConfirmationAction(args))
                    }
                }
            }
        }
        viewModel.accountBalance.observe(viewLifecycleOwner) { balance ->
            binding.accountView.account = balance
        }
        viewModel.confirmationPushLive.observe(viewLifecycleOwner) { pushInfo ->
            binding.run {
                bankView.setText(pushInfo.confirmationPush.bank.name)
                // The amount and the commission are both formatted with the push's currency code.
                amountView.setText(
                    pushInfo.confirmationPush.amount.formatAmount(
                        true,
                        pushInfo.confirmationPush.currencyCode
                    )
                )
                commissionView.setText(
                    pushInfo.confirmationPush.commission.formatAmount(
                        true,
                        pushInfo.confirmationPush.currencyCode
                    )
                )
                // Each emission selects the first account again, replacing any earlier choice; an
                // empty list leaves the previous selection in place.
                pushInfo.bankAccounts.firstOrNull()?.let { balance ->
                    viewModel.accountBalanceMutable.value = balance
                }
                accountView.accounts = pushInfo.bankAccounts
                accountView.setOnClickListener {
                    // The account picked in the dialog is written to the view model's mutable
                    // balance.
                    showAccountsDialog(pushInfo.bankAccounts) {
                        viewModel.accountBalanceMutable.value = it
                    }
                }
            }
        }
    }
}
