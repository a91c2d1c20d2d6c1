/*
 * Serializable account view that derives display values on every read from its stored fields: a
 * currency code, masked card and account numbers, and a formatted balance.
 */
package com.cyrafen.unistream.domen.model

import androidx.activity.q_2
import java.io.Serializable
import java.util.Date
import util.NumberUtils

data class BankAccountWithBalance(
    val id: Int,
    val cardNumber: String,
    val accountNumber: String,
    val accountNumberFull: String,
    val isDefault: Boolean,
    val balance: BankAccountBalance?,
    val expireAt: Date?,
    val contractNumber: String,
    val state: BankAccountWithBalanceState
) : Serializable {
    /**
     * Null when no balance is attached.
     */
    val currencyCode: String?
    get() = balance?.currencyCode
    val maskedCardNumber: String
    get() = cardNumber.replace("X", "*")
    /**
     * Uses the full number only when it is exactly 20 characters long; otherwise it falls back to
     * the short number with each X shown as *.
     */
    val maskedFullAccountNumber: String
    get() = if (accountNumberFull.length == 20) accountNumberFull.trim() else accountNumber.replace("X", "*")

    val handledBalance: String
        get() {
            val balance = this.balance
            // Without a balance it shows a dots placeholder; the code RUB is shown as the ₽ sign,
            // other codes as they are.
            return if (balance != null) q_2.H(NumberUtils.orZero(balance.amount), true, if (balance.currencyCode == "RUB") "₽" else balance.currencyCode) else "•••"
        }
}
