/*
 * Holds the fields of one transfer request and uses Gson's SerializedName to map each Kotlin
 * property to its wire key, so the two names can differ, as posId is sent as posid and currencyId
 * as recipient_currency_id.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a var, so a caller can change a field after building the object. Only bankId,
 * promoCode and sourceCurrencyId are nullable. additionalRequirements is serialized as a JSON
 * object of string pairs.
 */
data class CardToCashReq(
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("fee")
    var fee: Double,
    @SerializedName("posid")
    var posId: String,
    @SerializedName("bank_id")
    var bankId: String?,
    @SerializedName("recipient_currency_id")
    var currencyId: String,
    @SerializedName("source_first_name")
    var senderFirstName: String,
    @SerializedName("source_middle_name")
    var senderMiddleName: String,
    @SerializedName("source_last_name")
    var senderLastName: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("recipient_first_name")
    var recipientFirstName: String,
    @SerializedName("recipient_middle_name")
    var recipientMiddleName: String,
    @SerializedName("recipient_last_name")
    var recipientLastName: String,
    @SerializedName("recipient_country_id")
    var recipientCountryId: String,
    @SerializedName("phone_country_id")
    var phoneCountryId: String,
    @SerializedName("b2p_response_url")
    var b2pResponseUrl: String,
    @SerializedName("additional_requirements")
    var additionalRequirements: Map<String, String>,
    @SerializedName("sectorid")
    var sectorId: String,
    @SerializedName("promo_code")
    var promoCode: String?,
    @SerializedName("source_currency_id")
    var sourceCurrencyId: String?,
    @SerializedName("recipient_phone")
    var recipientPhone: String
) : Serializable
