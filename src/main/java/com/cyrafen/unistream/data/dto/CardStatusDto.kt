package com.cyrafen.unistream.data.dto

import e8.b_2
import java.io.Serializable

/**
 * status stays a raw string; toCardStatus resolves it through
 * BankAccountWithBalanceState.getByValue.
 */
data class CardStatusDto(
    @b_2("status")
    val status: String? = null
) : Serializable
