package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Request for a bank deposit transfer. Only amount and additionalRequirements are non-nullable, so
 * callers must always supply a number and a map, which may be empty. Every other field may be
 * null, and all fields stay mutable after construction.
 */
data class BankDepositReq(
    @b_2("amount")                       var amount: Double,
    @b_2("source_currency_id")           var sourceCurrencyId: String?,
    @b_2("source_first_name")            var sourceFirstName: String?,
    @b_2("source_middle_name")           var sourceMiddleName: String?,
    @b_2("source_last_name")             var sourceLastName: String?,
    @b_2("phone")                        var phone: String?,
    @b_2("phone_country_id")             var phoneCountryId: String?,
    @b_2("additional_requirements")      var additionalRequirements: Map<String, String>,
    @b_2("recipient_first_name")         var recipientFirstName: String?,
    @b_2("recipient_middle_name")        var recipientMiddleName: String?,
    @b_2("recipient_last_name")          var recipientLastName: String?,
    @b_2("recipient_country_id")         var recipientCountryId: String?,
    @b_2("recipient_currency_id")        var recipientCurrencyId: String?,
    @b_2("recipient_account")            var recipientAccount: String?,
    @b_2("sort_code")                    var sortCode: String?,
    @b_2("recipient_phone")              var recipientPhone: String?,
    @b_2("operation_purpose")            var operationPurpose: String?,
    @b_2("posid")                        var posId: String?
): Serializable
