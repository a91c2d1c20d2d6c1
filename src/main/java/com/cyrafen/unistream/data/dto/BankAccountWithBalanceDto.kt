/*
 * Gson model for a bank account with its balance, read from snake_case JSON keys.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with a null default, so the mappers must substitute values. Serializable
 * lets the object be passed as a serialized extra.
 */
data class BankAccountWithBalanceDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("account_number_full") val accountNumberFull: String? = null,
    @SerializedName("is_default") val isDefault: Boolean? = null,
    @SerializedName("balance") val balance: BankAccountBalanceDto? = null,
    @SerializedName("expire_at") val expireAt: String? = null,
    @SerializedName("contract_number") val contractNumber: String? = null,
    @SerializedName("state") val state: String? = null,
) : Serializable
