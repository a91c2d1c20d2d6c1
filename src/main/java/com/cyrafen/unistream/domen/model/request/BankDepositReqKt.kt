/*
 * Turns a collected TransferData into a BankDepositReq by flattening its nested sender, card,
 * country and currency objects into flat fields. JvmName fixes the Java class name for this
 * top-level function.
 */
@file:JvmName("BankDepositReqKt")

package com.cyrafen.unistream.domen.model.request

import util.orZero

import com.cyrafen.unistream.domen.model.TransferData

fun TransferData.toBankDepositReq(): BankDepositReq {
    // When an additionalRequirements identifier appears twice, associate keeps the last value. For
    // example, sortCode "12-34-56" becomes "123456" and recipientAccount "1234 5678" becomes
    // "12345678".
    return BankDepositReq(
        amount = card?.withdrawAmount.orZero(),
        sourceCurrencyId = sourceCurrencyId,
        sourceFirstName = sender?.firstName.orEmpty(),
        sourceMiddleName = sender?.middleName.orEmpty(),
        sourceLastName = sender?.lastName.orEmpty(),
        phone = sender?.phone.orEmpty(),
        phoneCountryId = sender?.countryId.orEmpty(),
        additionalRequirements = additionalRequirements.associate { it.identifier to it.value },
        recipientFirstName = recipientFirstName,
        recipientMiddleName = recipientMiddleName,
        recipientLastName = recipientLastName,
        recipientCountryId = recipientCountry?.id,
        recipientCurrencyId = recipientCurrency?.id,
        // strip whitespace from the account and keep only digits of the sort code
        recipientAccount = recipientAccount.replace("\\s".toRegex(), ""),
        sortCode = sortCode.replace("\\D+".toRegex(), ""),
        recipientPhone = recipientPhone,
        operationPurpose = operationPurpose,
        posId = card?.pos?.id.orEmpty()
    )
}
