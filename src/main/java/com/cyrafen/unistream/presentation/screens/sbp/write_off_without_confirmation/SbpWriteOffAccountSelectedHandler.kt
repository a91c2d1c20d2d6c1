/*
 * Acts as a function value that forwards each account picked in the selection dialog to the
 * fragment's view model by assigning accountSelectedEvent.
 */
package com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class SbpWriteOffAccountSelectedHandler(private val fragment: SbpWriteOffWithoutConfirmationFragment) : (BankAccountWithBalance) -> Unit {
    override fun invoke(bankAccountWithBalance: BankAccountWithBalance) {
        fragment.viewModel.accountSelectedEvent.value = bankAccountWithBalance
    }
}
