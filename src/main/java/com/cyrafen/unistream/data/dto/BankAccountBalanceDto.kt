/*
 * Serializable Gson model of an account balance: currency code and amount, both null when missing.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankAccountBalanceDto(

    @SerializedName("currency_code")
    val currencyCode: String? = null,

    @SerializedName("amount")
    val amount: Double? = null

) : Serializable
