package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a key missing from the payload leaves it null.
 * toUnistreamCardOperation supplies the fallbacks.
 */
class UnistreamCardOperationDto(
    @b_2(value = "operation_date") val operationDate: String? = null,
    @b_2(value = "operation_number") val operationNumber: String? = null,
    @b_2(value = "execution_date") val executionDate: String? = null,
    @b_2(value = "operation_direction") val operationDirection: String? = null,
    @b_2(value = "card_currency_short_name") val cardCurrencyShortName: String? = null,
    @b_2(value = "status") val status: String? = null,
    @b_2(value = "card_available_account_balance") val cardAvailableAccountBalance: Double? = null,
    @b_2(value = "card_currency_amount") val cardCurrencyAmount: Double? = null,
    @b_2(value = "operation_description") val operationDescription: String? = null
)
