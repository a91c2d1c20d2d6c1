/*
 * Turns a chosen bank account into a launch, through the fragment's view model, that runs
 * SetAvailableBanksCoroutine with that account.
 */
package com.cyrafen.unistream.presentation.screens.sbp.select_available_banks

import app.base.launch
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import app.velriza.SetAvailableBanksCoroutine

class BankAccountSelectHandler(
    private val fragment: SbpSelectAvailableBanksFragment
) : (BankAccountWithBalance) -> Unit {

    /**
     * Each call starts its own launch for the tapped account.
     */
    override fun invoke(account: BankAccountWithBalance) {
        with(fragment) {
            viewModel.launch(viewModel) { SetAvailableBanksCoroutine(viewModel, account)() }
        }
    }
}
