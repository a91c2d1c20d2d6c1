/*
 * Gson wrapper for the account list under the bank_accounts key.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class BankAccountsWithBalanceDto(
    @SerializedName("bank_accounts") val bankAccounts: List<BankAccountWithBalanceDto>,
)
