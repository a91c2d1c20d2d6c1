/*
 * Bundles the bank, its accounts and the preselected account into one Serializable screen
 * argument.
 */
package com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation

import androidx.annotation.Keep
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpBank
import java.io.Serializable

@Keep
data class SbpWriteOffWithoutConfirmationArgs(
    val bank: SbpBank,
    val accounts: List<BankAccountWithBalance>,
    val selectedAccount: BankAccountWithBalance,
) : Serializable
