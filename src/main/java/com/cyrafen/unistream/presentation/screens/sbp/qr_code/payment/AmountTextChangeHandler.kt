/*
 * Passes amount text edits from the amount sheet to the view model as SetAmountText; the numeric
 * amount argument is ignored.
 */
package com.cyrafen.unistream.presentation.screens.sbp.qr_code.payment

class AmountTextChangeHandler(private val fragment: QrCodePaymentFragment) :
    ((String, Double) -> Unit) {
    override fun invoke(textAmount: String, amount: Double) {
        fragment.viewModel.uiEvents.post(
            SetAmountText(
                textAmount
            )
        )
    }
}
