/*
 * Turns an account chosen in the account selection sheet into a SetBankAccountBalance event posted
 * to the payment screen's view model.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class AccountSelectHandler(private val fragment: QrCodePaymentFragment) :
    ((BankAccountWithBalance) -> Unit) {
    override fun invoke(account: BankAccountWithBalance) {
        fragment.viewModel.uiEvents.post(
            SetBankAccountBalance(
                account
            )
        )
    }
}
