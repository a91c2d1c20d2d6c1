package com.cyrafen.unistream.presentation.screens.transfer.withdraw_amount

import app.clicks.ClickDispatcher
import app.handlers.DispatchClickListener
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.TransferData

/** What the withdraw amount screen opens; startFragment runs one from the screen. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
object Screens {
    /**
     * Amount entry over the recipient country's currencies of the transfer's payment system:
     * DispatchClickListener's withdraw amount branch, which hands the choice to a
     * WithdrawAmountSelectedAction like [onSelected].
     */
    fun CurrencySelectionFragment(onSelected: (String, Currency) -> Unit): (TransferWithdrawAmountFragment) -> Unit =
        { DispatchClickListener(it, 9, it.binding).onClick(it.view) }

    /**
     * The sender's details, next step of the transfer: ClickDispatcher's withdraw amount branch
     * writes the amount and currencies into the screen's [transferData] and goes on.
     */
    fun ConfirmationAndCommentFragment(transferData: TransferData): (TransferWithdrawAmountFragment) -> Unit =
        { ClickDispatcher(26, it).onClick(it.view) }
}

internal fun TransferWithdrawAmountFragment.startFragment(screen: (TransferWithdrawAmountFragment) -> Unit) = screen(this)
