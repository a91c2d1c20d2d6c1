package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Only sourceCurrencyCode and sourceMiddleName are optional, defaulting to null. Every other field
 * must be supplied, with amount held as a String.
 */
data class UnistreamCardReplenishmentReq(
    @b_2("card_payout_ctn")
    var cardPayoutControlNumber: String,
    @b_2("amount")
    var amount: String,
    @b_2("bank_account_id")
    var bankAccountId: String,
    @b_2("source_currency_code")
    var sourceCurrencyCode: String? = null,
    @b_2("source_first_name")
    var sourceFirstName: String,
    @b_2("source_middle_name")
    var sourceMiddleName: String? = null,
    @b_2("source_last_name")
    var sourceLastName: String,
    @b_2("phone")
    var phone: String,
    @b_2("phone_country_id")
    var phoneCountryId: String,
): Serializable
