package com.cyrafen.unistream.presentation.screens.sbp.write_off_confirmation

import app.ui.listeners.BankAccountSelectDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/** Picker over the push's [accounts], marking the current one; the choice goes to [onSelected]. */
fun SbpWriteOffConfirmationFragment.showAccountsDialog(accounts: List<BankAccountWithBalance>, onSelected: (BankAccountWithBalance) -> Unit) {
    BankAccountSelectDialog.show(parentFragmentManager, getString(R.string.sbp_write_off_confirmation_write_off_account), accounts,
        viewModel.accountBalance.value, onAccountSelected = onSelected)
}
