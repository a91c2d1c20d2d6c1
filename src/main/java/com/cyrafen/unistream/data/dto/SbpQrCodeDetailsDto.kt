/*
 * Holds QR code details that Gson reads from JSON, with each key mapped by its SerializedName.
 * Every field is a nullable String that defaults to null, so a key missing from the JSON stays
 * null. The extension toSbpQrCodeDetails turns these values into the domain model.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The amount is kept here as raw text, and only the mapper parses it and scales it.
 */
data class SbpQrCodeDetailsDto(
    //BASIC
    @SerializedName("qrcId") val qrcId: String? = null,
    @SerializedName("qrcType") val qrcType: String? = null,
    @SerializedName("legalName") val legalName: String? = null,
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("brandName") val brandName: String? = null,
    @SerializedName("subscriptionPurpose") val subscriptionPurpose: String? = null,
    @SerializedName("legalEntityId") val legalEntityId: String? = null,
    @SerializedName("ogrn") val ogrn: String? = null,
    @SerializedName("inn") val inn: String? = null,

    ///PAID
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("paymentPurpose") val paymentPurpose: String? = null,
    @SerializedName("address") val address: String? = null,

    @SerializedName("crc") val crc: String? = null,
    @SerializedName("mcc") val mcc: String? = null,

    @SerializedName("fraudScore") val fraudScore: String? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("agentId") val agentId: String? = null,
)
