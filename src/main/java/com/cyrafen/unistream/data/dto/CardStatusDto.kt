package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * status stays a raw string; toCardStatus resolves it through
 * BankAccountWithBalanceState.getByValue.
 */
data class CardStatusDto(
    @b_2("status")
    val status: String? = null
) : Serializable
