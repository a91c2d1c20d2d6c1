/*
 * Builds the screen for picking an account, using the bank-accounts view model. setupView only
 * logs an analytics event. The real work happens in observers registered in observeViewModel, each
 * tied to the view lifecycle. A true defaultBankFlag sends the user straight to the assign-result
 * screen, marked as already assigned. The phone, the selected account and the account list fill
 * the footer, the account card and its click handlers.
 */
package com.cyrafen.unistream.presentation.screens.sbp.default_bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result.SbpDefaultBankAssignResultArgs
import app.binding.AccountBinding2
import app.signup.DispatchingClickListener
import app.bank.accounts.BankAccountsViewModel
import app.bank.accounts.SbpDefaultBankToDefaultBankAssignResultDirections
import app.ext.setVisible
import app.ui.mask.MaskedTextHelper
import ui.listeners.MultiClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SbpDefaultBankFragment : BaseBindingFragment<BankAccountsViewModel, AccountBinding2>() {

    override fun isAdjustResize(): Boolean = false

    override val viewModel: BankAccountsViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AccountBinding2 =
        AccountBinding2.inflate(inflater, container, false)

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            analytics.logEvent("SBP_by_default")
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.defaultBankFlag.observe(viewLifecycleOwner) { defaultBankAlreadyAssigned ->
            if (defaultBankAlreadyAssigned) {
                // Both flags are true, which selects the result screen's already-assigned branch,
                // where the value text is hidden.
                val args = SbpDefaultBankAssignResultArgs(alreadyAssigned = true, assignStatus = true)
                navigateTo(SbpDefaultBankToDefaultBankAssignResultDirections(args))
            }
        }
        viewModel.userPhone.observe(viewLifecycleOwner) { phone ->
            binding.apply {
                footerText.text = MaskedTextHelper.applySlots(phone, MaskedTextHelper.phoneSlots)
            }
        }
        viewModel.accountsWithSelection.observe(viewLifecycleOwner) { accountItem ->
            binding.apply {
                // A null selection hides both the title and the account card, and leaves the
                // action button's previous listener in place.
                titleText.setVisible(accountItem !== null)
                account.setVisible(accountItem !== null)
                accountItem?.let { item ->
                    account.account = item
                    // The listener is rebuilt on each new selection, so the button's listener
                    // always holds the current item.
                    actionButton.setOnClickListener(DispatchingClickListener(this@SbpDefaultBankFragment, 5, item))
                }
            }
        }
        viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
            binding.apply {
                account.accounts = accounts
                // Choosing another account only makes sense when there is more than one
                if (accounts.size > 1) {
                    account.setOnClickListener(MultiClickListener(this@SbpDefaultBankFragment, 9, accounts))
                }
            }
        }
    }
}
