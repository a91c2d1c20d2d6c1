package com.cyrafen.unistream.presentation.screens.sbp.link_account.detail

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/** The account picked in the dialog becomes the one the link is saved for. */
class AccountSelectedListener(private val fragment: LinkAccountDetailFragment) : (BankAccountWithBalance) -> Unit {
    override fun invoke(account: BankAccountWithBalance) {
        fragment.viewModel.selectedAccount = account
    }
}
