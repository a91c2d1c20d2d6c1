/*
 * Breaks a fee into accepted and withdrawn amounts, their currencies, the rate and the total fee,
 * with every field nullable and null by default.
 */
package com.cyrafen.unistream.data.dto

data class FeeDto(
    val name: String? = null,
    val acceptedAmount: Double? = null,
    val acceptedCurrency: String? = null,
    val withdrawAmount: Double? = null,
    val withdrawCurrency: String? = null,
    val rate: Double? = null,
    val acceptedTotalFee: Double? = null,
    val acceptedTotalFeeCurrency: String? = null
)
