/*
 * A callable that stores whatever account it receives as the selected account in the fragment's
 * view model.
 */
package com.cyrafen.unistream.presentation.screens.sbp.default_bank

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class DefaultBankSelector(
    private val fragment: SbpDefaultBankFragment
) : (BankAccountWithBalance) -> Unit {
    override fun invoke(accountItem: BankAccountWithBalance) {
        fragment.viewModel.selectedAccount.value = accountItem
    }
}
