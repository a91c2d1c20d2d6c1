/*
 * Holds the JSON body of a bank deposit transfer. Gson writes each field under its @SerializedName
 * key, and Serializable lets the object pass through Java serialization.
 * TransferData.toBankDepositReq builds it, filling sender fields with empty strings when they are
 * missing and leaving recipient country and currency ids null.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only amount and additionalRequirements are non-null. Gson writes additionalRequirements as a
 * JSON object of identifier-to-value pairs. All fields are var, so they can change after
 * construction.
 */
data class BankDepositReq(
    @SerializedName("amount")                       var amount: Double,
    @SerializedName("source_currency_id")           var sourceCurrencyId: String?,
    @SerializedName("source_first_name")            var sourceFirstName: String?,
    @SerializedName("source_middle_name")           var sourceMiddleName: String?,
    @SerializedName("source_last_name")             var sourceLastName: String?,
    @SerializedName("phone")                        var phone: String?,
    @SerializedName("phone_country_id")             var phoneCountryId: String?,
    @SerializedName("additional_requirements")      var additionalRequirements: Map<String, String>,
    @SerializedName("recipient_first_name")         var recipientFirstName: String?,
    @SerializedName("recipient_middle_name")        var recipientMiddleName: String?,
    @SerializedName("recipient_last_name")          var recipientLastName: String?,
    @SerializedName("recipient_country_id")         var recipientCountryId: String?,
    @SerializedName("recipient_currency_id")        var recipientCurrencyId: String?,
    @SerializedName("recipient_account")            var recipientAccount: String?,
    @SerializedName("sort_code")                    var sortCode: String?,
    @SerializedName("recipient_phone")              var recipientPhone: String?,
    @SerializedName("operation_purpose")            var operationPurpose: String?,
    @SerializedName("posid")                        var posId: String?
): Serializable
