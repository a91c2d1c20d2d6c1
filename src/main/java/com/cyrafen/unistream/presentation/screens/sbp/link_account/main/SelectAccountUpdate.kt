/*
 * An update function passed to ObservableState.updateWith that sets the given account as
 * selectedAccount and leaves a null state untouched.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.main

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class SelectAccountUpdate(val balance: BankAccountWithBalance) : (LinkAccountViewModel.LinkAccountUiState?) -> Unit {

    override fun invoke(state: LinkAccountViewModel.LinkAccountUiState?) {
        state?.selectedAccount = balance
    }
}
