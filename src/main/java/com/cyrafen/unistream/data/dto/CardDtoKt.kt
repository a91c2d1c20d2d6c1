/*
 * Converts card DTOs into the domain Card model, replacing each null with an empty string or false
 * and deriving three image resources from the card number. toCard builds each Card: its logo and
 * icon come from BankBrand using the first six characters of the number, and its payment-system
 * logo comes from getPaymentSystemLogoRes, which reads the first digit together with the emitter.
 * toCardList applies toCard across a list.
 */
@file:JvmName("CardDtoKt")

package com.cyrafen.unistream.data.dto

import bankcard.BankBrand
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import util.orFalse
import util.orZero

/**
 * A non-null number shorter than six characters passes all its characters; a null receiver or number
 * passes an empty BIN instead.
 */
fun CardDto?.toCard() = Card(
    id = this?.id.orEmpty(),
    name = this?.name.orEmpty(),
    number = this?.number.orEmpty(),
    expireMonth = this?.expireMonth.orEmpty(),
    expireYear = this?.expireYear.orEmpty(),
    token = this?.token.orEmpty(),
    cvc = this?.cvc.orEmpty(),
    needCvc = this?.needCvc.orFalse(),
    emitter = this?.emitter.orEmpty(),
    emitterMessage = this?.emitterMessage.orEmpty(),
    mask = this?.mask.orEmpty(),
    logoRes = BankBrand.cardLogoForBin(this?.number?.take(6).orEmpty()),
    // first brand whose BIN list contains the number's first six digits
    iconRes = (BankBrand.values().firstOrNull {
        // toIntOrNull gives null for an empty or non-numeric prefix, and orZero handles that null
        // before the lookup; when no brand's list matches, UNKNOWN's icon is used.
        it.bins.contains(this?.number?.take(6).orEmpty().toIntOrNull().orZero())
    } ?: BankBrand.UNKNOWN).cardIcon,
    paymentSystemLogoRes = this?.number.getPaymentSystemLogoRes(this?.emitter.orEmpty()),
)

/**
 * Picks a logo from the first character alone for 2, 4 and 5, and for 6 and 9 also needs an exact,
 * case-sensitive emitter match; any other case, or a null or empty number, returns 0. Example:
 * "6011…" with emitter "visa" matches no branch and gives 0.
 */
fun String?.getPaymentSystemLogoRes(emitter: String): Int {
    var result = 0
    if (!this.isNullOrEmpty()) {
        when {
            this[0] == '2' -> result = R.drawable.ic_logo_mir
            this[0] == '4' -> result = R.drawable.ic_logo_visa
            this[0] == '5' -> result = R.drawable.ic_logo_master_card
            this[0] == '6' && emitter == "mastercard" -> result = R.drawable.ic_logo_maestro
            this[0] == '6' && emitter == "unionpay" -> result = R.drawable.ic_logo_unionpay
            this[0] == '9' && emitter == "humo" -> result = R.drawable.ic_logo_humo
        }
    }
    return result
}

/**
 * A null list gives an empty list; otherwise each element is converted with toCard.
 */
fun List<CardDto>?.toCardList(): List<Card> = this?.map { it.toCard() } ?: emptyList()
