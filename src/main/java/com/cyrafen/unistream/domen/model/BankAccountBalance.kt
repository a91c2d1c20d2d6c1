/*
 * Serializable amount of money tagged with the code of its currency.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class BankAccountBalance(
    val currencyCode: String,
    val amount: Double
) : Serializable
