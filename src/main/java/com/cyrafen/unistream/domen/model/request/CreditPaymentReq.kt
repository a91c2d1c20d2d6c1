/*
 * Describes the credit payment request body. Its SerializedName annotations set the Gson JSON
 * keys, so posId is sent as "posid" and lastName as "source_last_name".
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are mutable and non-null. For Java serialization to work, the map instance it
 * holds must also be serializable.
 */
data class CreditPaymentReq(
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("posid")
    var posId: String,
    @SerializedName("contract_number")
    var contractNumber: String,
    @SerializedName("maturity_type")
    var maturityType: Int,
    @SerializedName("source_last_name")
    var lastName: String,
    @SerializedName("source_first_name")
    var firstName: String,
    @SerializedName("source_middle_name")
    var middleName: String,
    @SerializedName("phone_country_id")
    var phoneCountryId: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("payment_details")
    var paymentDetails: String,
    @SerializedName("additional_requirements")
    var additionalRequirements: Map<String,String>,
): Serializable
