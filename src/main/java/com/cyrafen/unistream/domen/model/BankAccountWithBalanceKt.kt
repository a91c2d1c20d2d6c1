/*
 * Converts a list of accounts with balances into Card objects for card screens. Each card gets its
 * id, number, mask, payment-system logo and source account from the account, while the name,
 * expiry, token, CVC and emitter fields stay empty.
 */
@file:JvmName("BankAccountWithBalanceKt")

package com.cyrafen.unistream.domen.model

import bankcard.BankBrand
import com.cyrafen.unistream.data.dto.getPaymentSystemLogoRes

fun List<BankAccountWithBalance>?.toCardsList(): List<Card> {
    // A null list yields an empty list, never null.
    return this?.map {
        // Every account gets the same brand, so logo and card icons are the same for all items.
        val bankBrand = BankBrand.UNISTREAM
        Card(
            id = it.id.toString(),
            name = "",
            number = it.cardNumber,
            expireMonth = "",
            expireYear = "",
            token = "",
            cvc = "",
            needCvc = false,
            emitter = "",
            emitterMessage = "",
            mask = it.cardNumber.replace("X", "*"),
            logoRes = bankBrand.logoIcon,
            iconRes = bankBrand.cardIcon,
            paymentSystemLogoRes = it.cardNumber.getPaymentSystemLogoRes(""),
            isCardFront = true,
            account = it
        )
    } ?: emptyList()
}
