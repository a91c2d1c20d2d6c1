/*
 * Gson shape of a confirmation push payload: an id, amount and commission as Doubles, account and
 * operation ids, a currency code, and the bank nested as SbpBankDto.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals, copy or
 * componentN.
 */
class SbpConfirmationPushDto(
    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("amount")
    val amount: Double? = null,

    @field:SerializedName("commission")
    val commission: Double? = null,

    @field:SerializedName("bank_account_id")
    val bankAccountId: Int? = null,

    @field:SerializedName("operation_id")
    val operationId: String? = null,

    @field:SerializedName("currency_code")
    val currencyCode: String? = null,

    @field:SerializedName("sbp_bank")
    val bank: SbpBankDto? = null
)
