package com.cyrafen.unistream.presentation.screens.sbp.link_account.detail

import app.dialog.input.AmountSimpleInputDialog
import app.ui.listeners.BankAccountSelectDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/** Picker over [accounts] with [selected] marked; the choice goes to [onSelected]. */
fun LinkAccountDetailFragment.selectAccount(
    accounts: List<BankAccountWithBalance>,
    selected: BankAccountWithBalance?,
    onSelected: (BankAccountWithBalance) -> Unit
) {
    BankAccountSelectDialog.show(parentFragmentManager, getString(R.string.sbp_write_off_without_confirmation_write_off_account),
        accounts, selected, onAccountSelected = onSelected)
}

/** Ruble amount entry starting at [amount]; the shown text and the value go to [onConfirm]. */
fun LinkAccountDetailFragment.changeAmount(amount: Double, onConfirm: (String, Double) -> Unit) {
    AmountSimpleInputDialog().apply {
        this.amount = amount
        initialAmount = amount.toString()
        currencyCode = "RUB"
        this.onConfirm = onConfirm
    }.show(parentFragmentManager, AmountSimpleInputDialog::class.java.name)
}
