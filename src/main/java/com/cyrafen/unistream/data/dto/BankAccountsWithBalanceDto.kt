package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list is declared non-null; only the whole DTO is treated as nullable by its mapper.
 */
data class BankAccountsWithBalanceDto(
    @b_2("bank_accounts") val bankAccounts: List<BankAccountWithBalanceDto>,
)
