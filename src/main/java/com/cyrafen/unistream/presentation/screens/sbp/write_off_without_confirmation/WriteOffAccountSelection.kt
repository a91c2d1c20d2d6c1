package com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation

import app.ui.listeners.BankAccountSelectDialog
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/** Picker over [accounts] with [selected] marked; the choice goes to [onSelected]. */
fun SbpWriteOffWithoutConfirmationFragment.showAccountSelection(
    accounts: List<BankAccountWithBalance>,
    selected: BankAccountWithBalance?,
    onSelected: (BankAccountWithBalance) -> Unit
) {
    BankAccountSelectDialog.show(parentFragmentManager, getString(R.string.sbp_write_off_without_confirmation_write_off_account),
        accounts, selected, onAccountSelected = onSelected)
}
