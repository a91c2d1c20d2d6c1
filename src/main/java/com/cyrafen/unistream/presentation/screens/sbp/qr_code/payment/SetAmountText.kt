/*
 * Writes the entered amount text into a UI state when applied, and leaves a null state untouched.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import androidx.activity.q_2
import com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment.QrCodePaymentViewModel.QrCodePaymentUiState
import util.NumberUtils

internal class SetAmountText(
    private val amount: String,
) : (QrCodePaymentUiState?) -> Unit {

    override fun invoke(uiState: QrCodePaymentUiState?) {
        uiState?.amount = NumberUtils.toDouble(
            q_2.i(amount).toDoubleOrNull()
        )
    }
}
