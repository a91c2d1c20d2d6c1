/*
 * Shows the SBP write-off screen for one bank, with a view model that Koin builds from the
 * navigation args. The view model's screenArgs drive the bank texts, the account header and the
 * button handlers. Picking another account goes through SbpWriteOffAccountSelectedHandler back to
 * the view model, whose selectedAccount then updates the header. The primary button calls confirm,
 * while the settings and secondary buttons and a true closeEvent navigate up.
 */
package com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseBindingFragment
import app.binding.AccountItemBinding
import com.cyrafen.unistream.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import write_off.WriteOffArgs
import app.sbp.writeoff.WriteOffViewModel

class SbpWriteOffWithoutConfirmationFragment :
    BaseBindingFragment<WriteOffViewModel, AccountItemBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val navArgs: WriteOffArgs by navArgs()
    /**
     * Koin passes navArgs.args as the view model's parameter, and both delegates are lazy, so the
     * arguments are only read on first access.
     */
    override val viewModel: WriteOffViewModel by viewModel {
        parametersOf(navArgs.args)
    }

    override fun isAdjustResize() = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        AccountItemBinding.inflate(inflater, parent, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.settingsButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.titleValueText.setOnClickListener {
            viewModel.openTariffs()
        }
        binding.secondaryActionButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Only a true value closes the screen, and false emissions are ignored.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            if (it) findNavController().navigateUp()
        }
        viewModel.selectedAccount.observe(viewLifecycleOwner) { account ->
            binding.accountHeader.account = account
        }
        // The cast throws ClassCastException if screenArgs holds any other type.
        viewModel.screenArgs.observe(viewLifecycleOwner) { _args ->
            val args = _args as SbpWriteOffWithoutConfirmationArgs
            binding.accountHeader.accounts = args.accounts
            // The dialog marks the view model's current account and falls back to
            // args.selectedAccount while selectedAccount is still null.
            binding.accountHeader.setOnClickListener {
                // Let the user pick another account; the choice goes back to the view model
                showAccountSelection(
                    args.accounts,
                    viewModel.selectedAccount.value ?: args.selectedAccount,
                    SbpWriteOffAccountSelectedHandler(this)
                )
            }
            binding.primaryActionButton.setOnClickListener {
                viewModel.confirm()
            }
            binding.primaryValueText.text = getString(
                R.string.sbp_write_off_without_confirmation_info,
                args.bank.name
            )
            binding.titleText.text =
                getString(
                    R.string.sbp_write_off_without_confirmation_write_off_account_from_bank,
                    args.bank.name
                )
        }
    }
}
