/*
 * Holds one fee quote: accepted and withdrawn amounts with their currencies, the rate, and the
 * total fee with its currency.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Fee(
    val name: String,
    val acceptedAmount: Double,
    val acceptedCurrency: String,
    val withdrawAmount: Double,
    val withdrawCurrency: String,
    val rate: Double,
    val acceptedTotalFee: Double,
    val acceptedTotalFeeCurrency: String
) : Serializable
