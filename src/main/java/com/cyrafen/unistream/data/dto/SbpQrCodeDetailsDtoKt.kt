/*
 * Maps the QR code DTO to the domain SbpQrCodeDetails, turning each missing string into an empty
 * one and the amount text into a number.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.SbpQrCodeDetails
import util.NumberUtils

/**
 * Also works on a null receiver, because each this?. access then gives null and every text field
 * becomes empty. Dividing a parsed 12345.0 by 100 gives 123.45.
 */
fun SbpQrCodeDetailsDto?.toSbpQrCodeDetails(): SbpQrCodeDetails =
    SbpQrCodeDetails(
        this?.qrcId.orEmpty(),
        this?.qrcType.orEmpty(),
        this?.legalName.orEmpty(),
        this?.memberId.orEmpty(),
        this?.brandName.orEmpty(),
        this?.subscriptionPurpose.orEmpty(),
        this?.legalEntityId.orEmpty(),
        this?.ogrn.orEmpty(),
        this?.inn.orEmpty(),

        // the amount arrives in minor units
        amount = NumberUtils.toDoubleOrZero(this?.amount?.toDoubleOrNull()) / 100,

        currency = this?.currency.orEmpty(),
        paymentPurpose = this?.paymentPurpose.orEmpty(),
        address = this?.address.orEmpty(),
        crc = this?.crc.orEmpty(),
        mcc = this?.mcc.orEmpty(),
        fraudScore = this?.fraudScore.orEmpty(),
        redirectUrl = this?.redirectUrl.orEmpty(),
        agentId = this?.agentId.orEmpty()
    )
