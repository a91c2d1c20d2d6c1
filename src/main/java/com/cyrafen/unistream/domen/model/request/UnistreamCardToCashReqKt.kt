/*
 * Builds an UnistreamCardToCashReq from a TransferData. It reads each field, replaces missing
 * nested values with empty strings or zero, and chooses the bank id by withdrawal type.
 */
package com.cyrafen.unistream.domen.model.request

import util.orZero as toIntOrZero

import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData

fun TransferData.toUnistreamCardToCashReq(): UnistreamCardToCashReq {
    val amountDouble = amount.toDouble()
    // An absent card or pos gives an empty posId rather than null, because the request field is
    // non-null.
    val posId = card?.pos?.id ?: ""
    // WallyPay withdrawals always go through a fixed bank id
    val bankId = (if (withdrawType == PaymentType.WALLYPAY) ("569593") else (point?.id?.toString() ?: ""))
    // A missing card makes the inner expression null, and that null is handed to orZero under the
    // local alias.
    val bankAccountId = ((card?.id?.toInt()).toIntOrZero())
    val sourceCurrencyId = sourceCurrencyId ?: ""
    val currencyId = recipientCurrency?.id ?: ""
    val senderName = sender?.firstName ?: ""
    val senderMiddleName = sender?.middleName ?: ""
    val senderLastName = sender?.lastName ?: ""
    val senderCountryId = sender?.countryId ?: ""
    val senderPhone = sender?.phone ?: ""
    val senderEmail = email ?: ""
    val recipientFirstName = recipientFirstName
    val recipientMiddleName = recipientMiddleName
    val recipientLastName = recipientLastName
    val recipientCountryId = recipientCountry?.id ?: ""
    val recipientPhone = recipientPhone
    // Arguments are positional and many share the String type, so they must follow the
    // constructor's parameter order; for example, senderCountryId lands in phoneCountryId.
    return UnistreamCardToCashReq(
        amountDouble,
        posId,
        bankId,
        bankAccountId,
        sourceCurrencyId,
        currencyId,
        senderName,
        senderMiddleName,
        senderLastName,
        senderCountryId,
        senderPhone,
        senderEmail,
        recipientFirstName,
        recipientMiddleName,
        recipientLastName,
        recipientCountryId,
        recipientPhone
    )
}
