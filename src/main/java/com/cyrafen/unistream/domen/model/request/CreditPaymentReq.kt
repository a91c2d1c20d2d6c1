package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field is non-null. The mapper below fills a missing pos id with an empty string and always
 * sets empty payment details.
 */
data class CreditPaymentReq(
    @b_2("amount")
    var amount: Double,
    @b_2("posid")
    var posId: String,
    @b_2("contract_number")
    var contractNumber: String,
    @b_2("maturity_type")
    var maturityType: Int,
    @b_2("source_last_name")
    var lastName: String,
    @b_2("source_first_name")
    var firstName: String,
    @b_2("source_middle_name")
    var middleName: String,
    @b_2("phone_country_id")
    var phoneCountryId: String,
    @b_2("phone")
    var phone: String,
    @b_2("payment_details")
    var paymentDetails: String,
    @b_2("additional_requirements")
    var additionalRequirements: Map<String,String>,
): Serializable
