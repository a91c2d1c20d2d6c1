/*
 * Handles a (String, Currency) selection. It stores the amount and currency code in the fragment's
 * view model, then requests a fee for the withdraw amount. It also marks the amount field valid,
 * clears the accepted amount and fee message, and refreshes the limits hint until the fragment's
 * observers receive the fee.
 */
package com.cyrafen.unistream.presentation.screens.transfer.withdraw_amount

import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.request.AmountType
import app.binding.FragmentTransferWithdrawAmountBinding

class WithdrawAmountSelectedAction(
    private val fragment: TransferWithdrawAmountFragment,
    private val binding: FragmentTransferWithdrawAmountBinding) : (String, Currency) -> Unit{

    override fun invoke(selectedAmount: String, selectedCurrency: Currency) {
        fragment.viewModel.inputAmount = selectedAmount
        fragment.viewModel.withdrawCurrencyCode = selectedCurrency.code
        fragment.viewModel.getFee(AmountType.WITHDRAW_AMOUNT)

        binding.withdrawAmountTextView.setAmount(selectedAmount)
        binding.withdrawAmountTextView.setCurrencyCode(selectedCurrency.code)
        binding.withdrawAmountTextView.setValid(true)

        binding.acceptedAmountTextView.setAmount("")

        fragment.showAmountError(false, "")
        fragment.updateLimitsMessage()
    }
}
