/*
 * Applies an amount and recipient currency picked elsewhere, telling the view model first and then
 * showing both values in the amount field.
 */
package com.cyrafen.unistream.presentation.screens.transfer.main

import com.cyrafen.unistream.domen.model.Currency
import app.binding.TransferBinding2

class AmountChangeListener(
    private val fragment: TransferFragment,
    private val binding: TransferBinding2
) : (String, Currency) -> Unit {

    override fun invoke(selectedAmount: String, selectedCurrency: Currency) {
        with(fragment.viewModel) {
            onAmountChanged(selectedAmount)
            onRecipientCurrencyChanged(selectedCurrency)
            binding.amountView.run {
                setAmount(selectedAmount)
                setCurrencyCode(selectedCurrency.code)
                // Validity is set unconditionally, so each selection marks the field valid.
                setValid(true)
            }
        }
    }
}
