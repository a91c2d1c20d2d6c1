package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

import androidx.activity.q_2
import util.NumberUtils

/**
 * Tells the amount sheet whether the typed text is a payable amount: within the view model's
 * amountRange, read the same way SetAmountText reads it.
 */
class AmountTextEditCheckHandler(private val viewModel: QrCodePaymentViewModel) : (String) -> Boolean {
    override fun invoke(text: String): Boolean =
        viewModel.amountRange.contains(NumberUtils.toDouble(q_2.i(text).toDoubleOrNull()))
}
