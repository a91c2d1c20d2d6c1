/*
 * Handles a newly entered accepted amount: it drops any promo code, stores the string through
 * q_2.i as the secondary amount, refreshes the continue state and requests a fee from the accepted
 * side. It then shows the amount and blanks the withdraw and promo fields.
 */
package com.cyrafen.unistream.presentation.screens.transfer.amount

import androidx.activity.q_2
import com.cyrafen.unistream.domen.model.request.AmountType
import app.binding.FragmentTransferAmountBinding

class AcceptedAmountChangedHandler(
    private val fragment: TransferAmountFragment,
    private val binding: FragmentTransferAmountBinding
) : (String, Double) -> Unit {
    override fun invoke(str: String, amount: Double) {
        fragment.viewModel.applyPromoCode("")
        fragment.viewModel.secondaryAmount = q_2.i(str)
        fragment.viewModel.updateContinueEnabled()
        fragment.viewModel.getFee(AmountType.ACCEPTED_AMOUNT, true)

        binding.acceptedAmountTextView.setAmount(str)

        // Stays blank until a fee arrives, when the fragment's fee observer refills both amounts.
        binding.withdrawAmountTextView.setAmount("")

        binding.promoCodeView.setText("")
    }
}
