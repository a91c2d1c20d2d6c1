package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing key leaves that field null.
 */
data class BankAccountWithBalanceDto(
    @b_2("id") val id: Int? = null,
    @b_2("card_number") val cardNumber: String? = null,
    @b_2("account_number") val accountNumber: String? = null,
    @b_2("account_number_full") val accountNumberFull: String? = null,
    @b_2("is_default") val isDefault: Boolean? = null,
    @b_2("balance") val balance: BankAccountBalanceDto? = null,
    @b_2("expire_at") val expireAt: String? = null,
    @b_2("contract_number") val contractNumber: String? = null,
    @b_2("state") val state: String? = null,
) : Serializable
