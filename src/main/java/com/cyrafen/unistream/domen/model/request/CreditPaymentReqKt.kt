/*
 * Builds a CreditPaymentReq from CreditData, copying most fields directly.
 */
package com.cyrafen.unistream.domen.model.request

import com.cyrafen.unistream.domen.model.CreditData
import util.toInt

/**
 * posId falls back to an empty string when pos or its id is null, and paymentDetails is always
 * empty. A repeated requirement identifier keeps the last value.
 */
fun CreditData.toCreditPaymentReq() = CreditPaymentReq(
    amount = amount,
    posId = pos?.id.orEmpty(),
    contractNumber = contractNumber,
    maturityType = maturityType.toInt(),
    lastName = lastName,
    firstName = firstName,
    middleName = middleName,
    phoneCountryId = phoneCountryId,
    phone = phone,
    paymentDetails = "",
    additionalRequirements = additionalRequirements.associate { it.identifier to it.value }
)
