/*
 * Holds the body of a card-to-cash transfer request. Gson writes each property under its
 * @SerializedName key, so the JSON names, not the Kotlin property names, are what the receiving
 * side reads.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Property names differ from the wire keys: currencyId is sent as recipient_currency_id, and the
 * sender fields go out as source_*. bankId and sourceCurrencyId accept null, though the mapper in
 * this package always passes a string.
 */
data class UnistreamCardToCashReq(
    @SerializedName("amount")var amount:Double,
    @SerializedName("posid")var posId: String,
    @SerializedName("bank_id") var bankId: String?,
    @SerializedName("bank_account_id") var bankAccountId: Int,
    @SerializedName("source_currency_id") var sourceCurrencyId: String?,
    @SerializedName("recipient_currency_id") var currencyId: String,
    @SerializedName("source_first_name") var senderFirstName: String,
    @SerializedName("source_middle_name") var senderMiddleName: String,
    @SerializedName("source_last_name") var senderLastName: String,
    @SerializedName("phone_country_id") var phoneCountryId: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("email") var email: String,
    @SerializedName("recipient_first_name") var recipientFirstName: String,
    @SerializedName("recipient_middle_name") var recipientMiddleName: String,
    @SerializedName("recipient_last_name") var recipientLastName: String,
    @SerializedName("recipient_country_id") var recipientCountryId: String,
    @SerializedName("recipient_phone") var recipientPhone: String,
) : Serializable
