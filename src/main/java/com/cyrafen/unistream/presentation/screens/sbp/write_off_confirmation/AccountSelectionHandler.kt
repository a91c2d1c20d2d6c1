package com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/**
 * Makes the account chosen in the picker the write-off account of the fragment's view model.
 */
class AccountSelectionHandler(private val fragment: SbpWriteOffConfirmationFragment) : (BankAccountWithBalance) -> Unit {
    override fun invoke(account: BankAccountWithBalance) {
        fragment.viewModel.accountBalanceMutable.value = account
    }
}
