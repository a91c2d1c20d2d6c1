/*
 * Stores an account picked on the SBP transfer screen in the fragment's view model by setting
 * selectedAccountInput; setValue must run on the main thread.
 */
package com.cyrafen.unistream.presentation.screens.sbp.transfer.main

import android.annotation.SuppressLint

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class AccountSelectHandler(private val fragment: SbpTransferFragment) :
    (BankAccountWithBalance) -> Unit {
    @SuppressLint("NullSafeMutableLiveData")
    override fun invoke(account: BankAccountWithBalance) {
        fragment.viewModel.selectedAccountInput.setValue(account)
    }
}
