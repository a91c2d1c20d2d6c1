/*
 * Handles a chosen withdraw amount and currency: it drops any promo code, passes the amount and
 * currency code to the view model, refreshes the continue state and requests a fee from the
 * withdraw side. It then shows the amount as valid, blanks the accepted and promo fields, and
 * resets the fragment's fee line, rate line and limits text.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.request.AmountType
import app.binding.FragmentTransferAmountBinding

class AmountSelectedHandler(
    private val fragment: TransferAmountFragment,
    private val binding: FragmentTransferAmountBinding
) : (String, Currency) -> Unit {
    override fun invoke(amount: String, currency: Currency) {
        fragment.viewModel.applyPromoCode("")
        fragment.viewModel.onAmountChanged(amount)
        fragment.viewModel.withdrawCurrencyCode = currency.code
        fragment.viewModel.updateContinueEnabled()
        fragment.viewModel.getFee(AmountType.WITHDRAW_AMOUNT, true)

        binding.withdrawAmountTextView.setAmount(amount)
        binding.withdrawAmountTextView.setCurrencyCode(currency.code)
        binding.withdrawAmountTextView.setValid(true)

        binding.acceptedAmountTextView.setAmount("")

        binding.promoCodeView.setText("")

        fragment.showCurrencyMessage(false, "")
        fragment.showRate(null)
        // Rebuilt because the limits text names the newly chosen withdraw currency.
        fragment.showAmountLimits()
    }
}
