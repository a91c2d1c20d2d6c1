/*
 * Carries the inputs of a fee request: bank ids, country, currencies, amount and operation type.
 */
package com.cyrafen.unistream.domen.model.request

import java.io.Serializable

/**
 * recipientBankId and values default to null, but countryCode, although nullable, must still be
 * passed.
 */
data class FeeReq(
    var senderBankId: String,
    var recipientBankId: Int? = null,
    var countryCode: String?,
    val acceptedCurrency: String,
    val withdrawCurrency: String,
    val amount: Double,
    val amountType: String,
    var operationType: String,
    var values: CardNumberReq? = null
): Serializable
