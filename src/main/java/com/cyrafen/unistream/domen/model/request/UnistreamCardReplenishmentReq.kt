/*
 * Holds a card replenishment request; SerializedName maps each field to its snake_case JSON key
 * for Gson, and Serializable allows Java serialization.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the currency code and middle name default to null and may be left out; the amount is sent
 * as text.
 */
data class UnistreamCardReplenishmentReq(
    @SerializedName("card_payout_ctn")
    var cardPayoutControlNumber: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("bank_account_id")
    var bankAccountId: String,
    @SerializedName("source_currency_code")
    var sourceCurrencyCode: String? = null,
    @SerializedName("source_first_name")
    var sourceFirstName: String,
    @SerializedName("source_middle_name")
    var sourceMiddleName: String? = null,
    @SerializedName("source_last_name")
    var sourceLastName: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("phone_country_id")
    var phoneCountryId: String,
): Serializable
