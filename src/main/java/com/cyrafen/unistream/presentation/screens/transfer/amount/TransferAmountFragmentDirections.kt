package com.cyrafen.unistream.presentation.screens.transfer.amount

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData

/** Ways on from the amount screen. */
object TransferAmountFragmentDirections {
    /** The currency choice for the payment types named. */
    fun amountSelectCurrency(paymentTypes: Array<String>): NavDirections =
        Action(R.id.amount_select_currency, bundleOf("paymentTypes" to paymentTypes))

    fun actionTransferAmountFragmentToTransferRecipientFragment(transferData: TransferData, promoCode: String?): NavDirections =
        Action(R.id.action_transfer_amount_to_transfer_recipient, bundleOf("transferData" to transferData, "promoCode" to promoCode))

    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
