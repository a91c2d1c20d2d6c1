/*
 * Turns a TransferData into a CardToCashReq, swapping most missing nullable source values for zero
 * or an empty string so that the request receives non-null arguments.
 */
package com.cyrafen.unistream.domen.model.request

import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import util.orZero

/**
 * Card and sender data are read through safe calls, so a TransferData with no card, point of sale
 * or sender still builds a request, with default values in those fields.
 */
fun TransferData.toCardToCashReq(): CardToCashReq {
    // For WALLYPAY a fixed bankId is sent and point is ignored. Otherwise bankId is the point id
    // as text, or empty when there is no point. A repeated requirement identifier keeps its last
    // value.
    return CardToCashReq(
        amount = card?.withdrawAmount.orZero(),
        fee = card?.fee.orZero(),
        posId = card?.pos?.id.orEmpty(),
        bankId = if (withdrawType == PaymentType.WALLYPAY) "569593" else point?.id?.toString().orEmpty(),
        currencyId = recipientCurrency?.id.orEmpty(),
        senderFirstName = sender?.firstName.orEmpty(),
        senderMiddleName = sender?.middleName.orEmpty(),
        senderLastName = sender?.lastName.orEmpty(),
        phone = sender?.phone.orEmpty(),
        email = email.orEmpty(),
        recipientFirstName = recipientFirstName,
        recipientMiddleName = recipientMiddleName,
        recipientLastName = recipientLastName,
        recipientCountryId = recipientCountry?.id.orEmpty(),
        phoneCountryId = sender?.countryId.orEmpty(),
        b2pResponseUrl = "https://mobile-transfers.example",
        additionalRequirements = additionalRequirements.associate { it.identifier to it.value } ,
        sectorId = card?.pos?.sector ?: "",
        promoCode = promoCode,
        sourceCurrencyId = sourceCurrencyId,
        recipientPhone = recipientPhone
    )
}
