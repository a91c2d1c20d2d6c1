/*
 * Applies a chosen bank account by storing it as the view model's selection, showing it in the
 * account view, and enabling the action button only while a selection exists.
 */
package com.cyrafen.unistream.presentation.screens.sbp.pay

import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import app.binding.AccountScreenBinding
import app.ext.setEnabledWithDimming

class AccountSelectHandler(
    private val fragment: SbpPayFragment,
    private val binding: AccountScreenBinding,
) : Function1<BankAccountWithBalance, Unit> {
    override fun invoke(account: BankAccountWithBalance) {
        fragment.viewModel.selectedAccount = account
        binding.accountView.account = fragment.viewModel.selectedAccount
        fragment.binding.actionButton.setEnabledWithDimming(fragment.viewModel.selectedAccount != null)
    }
}
