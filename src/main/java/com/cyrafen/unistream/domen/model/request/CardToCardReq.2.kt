package com.cyrafen.unistream.domen.model.request

import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import util.NumberUtils.orZero

/**
 * Builds the card-to-card request from the collected transfer data; absent nested card, pos and
 * sender values become empty strings. A duplicate additional-requirement identifier keeps only its
 * last value.
 */
fun TransferData.toCardToCardReq(): CardToCardReq {
    // For TAJIKISTAN_CARD only, the amount sent is acceptedAmount minus fee (100 and 5 give 95);
    // every other type sends withdrawAmount.
    return CardToCardReq(
        withdrawType.takeIf { it == PaymentType.TAJIKISTAN_CARD }
            ?.let { orZero(card?.acceptedAmount) - orZero(card?.fee)}
            ?:  orZero(card?.withdrawAmount),
        orZero(card?.fee),
        promoCode,
        card?.pos?.id.orEmpty(),
        card?.pos?.sector.orEmpty(),
        email.orEmpty(),
        sender?.phone.orEmpty(),
        sender?.countryId.orEmpty(),
        sourceCurrencyId,
        sender?.firstName.orEmpty(),
        sender?.middleName.orEmpty(),
        sender?.lastName.orEmpty(),
        cardId = card?.id.orEmpty(),
        currency = recipientCurrency?.id.orEmpty(),
        country = recipientCountry?.id.orEmpty(),

        firstName =  recipientFirstName,
        middleName =  recipientMiddleName,
        lastName =  recipientLastName,
        cardNumber =  recipientCardNumber,
        cardFullName =  recipientCardEnprintedName,
        cardIssuer =  recipientCardEmitter,
        smsNotificationPhone = recipientCardId,
        additionalRequirements = additionalRequirements.associateBy({ it.identifier }, { it.value })
    )
}
