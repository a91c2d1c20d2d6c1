package com.cyrafen.unistream.presentation.screens.sbp.transfer.main

import app.dialog.input.AmountInputDialog
import app.ui.listeners.BankAccountSelectDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.Currency
import sbp.bank.BankSelectDialog

/** Amount entry limited to [currencies]; the typed amount and chosen currency go to [onConfirm]. */
fun SbpTransferFragment.showAmountDialog(currencies: List<Currency>, onConfirm: (String, Currency) -> Unit) {
    AmountInputDialog.show(parentFragmentManager, getString(R.string.sbp_transfer_amount), viewModel.amount, currencies, onConfirm = onConfirm)
}

/** Picker over the [accounts], titled as the form's account; the chosen one becomes the form's account. */
fun SbpTransferFragment.showAccountsDialog(accounts: List<BankAccountWithBalance>) {
    BankAccountSelectDialog.show(parentFragmentManager, binding.accountLabelView.text.toString(), accounts,
        viewModel.selectedAccount.value) { viewModel.selectedAccountInput.value = it }
}

/** Picker over the loaded banks; the chosen one becomes the form's bank. */
fun SbpTransferFragment.showBanksDialog() {
    BankSelectDialog().apply {
        banks = viewModel.banksData.value.orEmpty()
        selectedBank = viewModel.selectedBank.value
        action = viewModel.action
        onSelect = { viewModel.selectedBankInput.value = it }
    }.show(parentFragmentManager, BankSelectDialog::class.java.name)
}
