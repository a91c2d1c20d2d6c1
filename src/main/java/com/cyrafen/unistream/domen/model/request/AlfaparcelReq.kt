/*
 * Gson request body for a transfer, with each field mapped to a snake_case JSON key. Names, phone
 * and POS are nullable in the type, but the TransferData mapper fills them with empty strings
 * instead of null.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both currency IDs may stay null, and the requirements are a flat map from identifier to value.
 */
data class AlfaparcelReq(
        @SerializedName("amount")
        var amount: Double,
        @SerializedName("source_currency_id")
        var sourceCurrencyId: String?,
        @SerializedName("source_first_name")
        var sourceFirstName: String?,
        @SerializedName("source_middle_name")
        var sourceMiddleName: String?,
        @SerializedName("source_last_name")
        var sourceLastName: String?,
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("phone_country_id")
        var phoneCountryId: String?,
        @SerializedName("additional_requirements")
        var additionalRequirements: Map<String, String>,
        @SerializedName("recipient_currency_id")
        var recipientCurrencyId: String?,
        @SerializedName("posid")
        var posId: String?
) : Serializable
