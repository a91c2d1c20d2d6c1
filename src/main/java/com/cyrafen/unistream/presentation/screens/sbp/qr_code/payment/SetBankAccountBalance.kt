/*
 * Stores the chosen account with its balance into the UI state, skipping a null state.
 * CreatePaymentContinuation needs this balance set before it submits anything.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel.QrCodePaymentUiState

internal class SetBankAccountBalance(
    private val balance: BankAccountWithBalance,
) : (QrCodePaymentUiState?) -> Unit {

    override fun invoke(uiState: QrCodePaymentUiState?) {
        uiState?.balance = balance
    }
}
