/*
 * Function object that forwards an account picked in the account picker to the fragment view
 * model's selectAccount.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.main

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class AccountSelectHandler(private val fragment: LinkAccountFragment) : (BankAccountWithBalance) -> Unit {
    override fun invoke(account: BankAccountWithBalance) =
        fragment.viewModel.selectAccount(account)
}
