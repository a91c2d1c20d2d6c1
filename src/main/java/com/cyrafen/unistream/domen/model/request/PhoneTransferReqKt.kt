@file:JvmName("PhoneTransferReqKt")

package com.cyrafen.unistream.domen.model.request

import androidx.activity.q_2

import com.cyrafen.unistream.domen.model.TransferData

import parsing.AmountParser

import util.NumberUtils

/**
 * Create phone transfer request model from this transfer data
 */
fun TransferData.toPhoneTransferReq(): PhoneTransferReq =
    PhoneTransferReq(
        senderCurrencyId = sourceCurrencyId,
        senderFirstName = sender?.firstName ?: "",
        senderMiddleName = sender?.middleName ?: "",
        senderLastName = sender?.lastName ?: "",
        senderPhoneCountryId = sender?.countryId ?: "",
        senderPhone = sender?.phone ?: "",
        senderAccountNumber = "",
        additionalRequirements = additionalRequirements.map { Pair(it.identifier, it.value) }
            .associateBy({ it.first }, { it.second }),
        recipientCountryId = recipientCountry?.id ?: "",
        recipientPhone = recipientPhone,
        recipientPhoneCountryId = recipientCountry?.id ?: "",
        recipientMessage = recipientMessage,
        recipientCurrencyId = recipientCurrency?.id ?: "",
        amount = NumberUtils.toDoubleOrZero(AmountParser.clean(q_2.i(amount))),
        phoneTransferBankId = phoneTransferBank?.id ?: ""
    )
