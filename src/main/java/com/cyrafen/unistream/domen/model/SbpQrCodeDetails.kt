/*
 * Holds the data of an SBP QR code payment and converts it into an SbpC2BOperationReq, adding the
 * amount, currency, sender account and recipient bank supplied by the caller. The private
 * getEndToEndId derives the request's endToEndId from qrcType.
 */
package com.cyrafen.unistream.domen.model

import com.cyrafen.unistream.domen.model.request.SbpC2BOperationReq

import java.io.Serializable

data class SbpQrCodeDetails(
    val qrcId: String,
    val qrcType: String,
    val legalName: String,
    val memberId: String,
    val brandName: String,
    val subscriptionPurpose: String,
    val legalEntityId: String,
    val ogrn: String,
    val inn: String,
    val amount: Double,
    val currency: String,
    val paymentPurpose: String,
    val address: String,
    val crc: String,
    val mcc: String,
    val fraudScore: String,
    val redirectUrl: String,
    val agentId: String
) :
    Serializable {

    /**
     * An unrecognised qrcType does not throw; it yields an empty endToEndId that is still placed
     * into the request.
     */
    private fun getEndToEndId(): String {
        return when (qrcType) {
            "01" -> "C2BQRS"
            "02" -> "C2BQRD"
            else -> ""
        }
    }

    /**
     * The amount argument, not the amount field, becomes the request's amount; brandName is sent
     * as the merchant name and the payment purpose as the comment.
     */
    fun toSbpC2BOperationReq(
        amount: Double,
        currencyCode: String,
        comboId: Int,
        sortCode: Int
    ): SbpC2BOperationReq {
        // comboId becomes the sender account id, sortCode the recipient bank id, and crc the
        // payloadControlValue; memberId, inn, ogrn, mcc, fraudScore, redirectUrl and agentId are
        // not sent.
        return SbpC2BOperationReq(
            senderBankAccountId = comboId,
            amount = amount,
            currencyCode = currencyCode,
            recipientBankId = sortCode,
            endToEndId = getEndToEndId(),
            qrcId = qrcId,
            payloadControlValue = crc,
            merchantName = brandName,
            legalName = legalName,
            address = address,
            comment = paymentPurpose
        )
    }
}
