/*
 * Builds an AlfaparcelReq from TransferData, reading the card, sender and currency through safe
 * calls so that missing parts give defaults instead of throwing.
 */
@file:JvmName("AlfaparcelReqKt")

package com.cyrafen.unistream.domen.model.request

import com.cyrafen.unistream.domen.model.TransferData
import util.orZero

/**
 * Null text becomes "" through orEmpty, but both currency IDs may stay null; if requirement
 * identifiers repeat, associate keeps the last value.
 */
fun TransferData.toAlfaparcelReq(): AlfaparcelReq =
        AlfaparcelReq(
                amount = card?.withdrawAmount.orZero(),
                sourceCurrencyId = sourceCurrencyId,
                sourceFirstName = sender?.firstName.orEmpty(),
                sourceMiddleName = sender?.middleName.orEmpty(),
                sourceLastName = sender?.lastName.orEmpty(),
                phone = sender?.phone.orEmpty(),
                phoneCountryId = sender?.countryId.orEmpty(),
                additionalRequirements = additionalRequirements.associate { it.identifier to it.value },
                recipientCurrencyId = recipientCurrency?.id,
                posId = card?.pos?.id.orEmpty()
        )
