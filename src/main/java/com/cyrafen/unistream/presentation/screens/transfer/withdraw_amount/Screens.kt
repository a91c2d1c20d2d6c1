package com.cyrafen.unistream.presentation.screens.transfer.withdraw_amount

import app.dialog.input.AmountInputDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.TransferData
import transfer2.ActionTransferWithdrawAmountToTransferSender

/** What the withdraw amount screen opens; startFragment runs one from the screen. */
@Suppress("FunctionName")
object Screens {
    /**
     * Amount entry over the recipient country's currencies, limited by the payment system of the
     * transfer (as the screen's own limits are); the choice goes to [onSelected].
     */
    fun CurrencySelectionFragment(onSelected: (String, Currency) -> Unit): (TransferWithdrawAmountFragment) -> Unit = {
        val data = it.viewModel.transferData
        AmountInputDialog.show(
            it.parentFragmentManager, it.getString(R.string.transfer_withdraw_amount_title), it.viewModel.inputAmount,
            data.recipientCountry?.currencies.orEmpty(), false, data.withdrawType, data.beneficiaryType, onSelected
        )
    }

    /** The sender's details, next step of the transfer. */
    fun ConfirmationAndCommentFragment(transferData: TransferData): (TransferWithdrawAmountFragment) -> Unit =
        { it.navigateTo(ActionTransferWithdrawAmountToTransferSender(transferData)) }
}

internal fun TransferWithdrawAmountFragment.startFragment(screen: (TransferWithdrawAmountFragment) -> Unit) = screen(this)
