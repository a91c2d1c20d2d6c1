package com.cyrafen.unistream.domen.model.request

import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import util.orZero

/**
 * Missing card, sender or country data becomes zero or an empty string, never null. For WALLYPAY
 * the point id is a fixed value, not the selected point's id. A repeated requirement identifier
 * keeps its last value.
 */
fun TransferData.toCardToCashReq(): CardToCashReq {
    return CardToCashReq(
        withdrawAmount = card?.withdrawAmount.orZero(),
        fee = card?.fee.orZero(),
        posId = card?.pos?.id.orEmpty(),
        pointId = if (withdrawType == PaymentType.WALLYPAY) "569593" else point?.id?.toString().orEmpty(),
        withdrawCurrencyId = recipientCurrency?.id.orEmpty(),
        senderFirstName = sender?.firstName.orEmpty(),
        senderMiddleName = sender?.middleName.orEmpty(),
        senderLastName = sender?.lastName.orEmpty(),
        senderPhone = sender?.phone.orEmpty(),
        senderEmail = email.orEmpty(),
        recipientFirstName = recipientFirstName,
        recipientMiddleName = recipientMiddleName,
        recipientLastName = recipientLastName,
        recipientCountryId = recipientCountry?.id.orEmpty(),
        senderCountryId = sender?.countryId.orEmpty(),
        referer = "https://mobile-transfers.example",
        additionalRequirements = additionalRequirements.associate { it.identifier to it.value } ,
        sector = card?.pos?.sector ?: "",
        promoCode = promoCode,
        sourceCurrencyId = sourceCurrencyId,
        recipientPhone = recipientPhone
    )
}
