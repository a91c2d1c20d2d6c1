/*
 * Stores a bank picked on the SBP transfer screen as the view model's selectedBankInput value;
 * setValue must run on the main thread.
 */
package com.cyrafen.unistream.presentation.screens.sbp.transfer.main

import android.annotation.SuppressLint

import com.cyrafen.unistream.domen.model.SbpBank

class BankSelectHandler(private val fragment: SbpTransferFragment) : (SbpBank) -> Unit {
    @SuppressLint("NullSafeMutableLiveData")
    override fun invoke(bank: SbpBank) {
        fragment.viewModel.selectedBankInput.setValue(bank)
    }
}
