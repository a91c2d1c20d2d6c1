/*
 * Gson model of a single card operation. Each @SerializedName maps a snake_case JSON key, and
 * every field is nullable with a null default so absent keys leave null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings here and amounts stay Double?, both converted in
 * toUnistreamCardOperation.
 */
class UnistreamCardOperationDto(
    @SerializedName(value = "operation_date") val operationDate: String? = null,
    @SerializedName(value = "operation_number") val operationNumber: String? = null,
    @SerializedName(value = "execution_date") val executionDate: String? = null,
    @SerializedName(value = "operation_direction") val operationDirection: String? = null,
    @SerializedName(value = "card_currency_short_name") val cardCurrencyShortName: String? = null,
    @SerializedName(value = "status") val status: String? = null,
    @SerializedName(value = "card_available_account_balance") val cardAvailableAccountBalance: Double? = null,
    @SerializedName(value = "card_currency_amount") val cardCurrencyAmount: Double? = null,
    @SerializedName(value = "operation_description") val operationDescription: String? = null
)
