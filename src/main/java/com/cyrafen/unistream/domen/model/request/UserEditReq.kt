/*
 * Holds the user fields sent in an edit request. Gson's SerializedName ties each property to a
 * snake_case JSON key. It is Serializable, so the whole request can be passed between components.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserEditReq(
        @SerializedName("email") var email: String?,
        @SerializedName("first_name") var firstName: String?,
        @SerializedName("middle_name") var middleName: String?,
        @SerializedName("last_name") var lastName: String?,
        @SerializedName("phone_for_payment") var phoneForPayment: String?,
        @SerializedName("phone_for_payment_country_id") var phoneForPaymentCountryId: String?,
        @SerializedName("additional_requirements") var additionalRequirements: MutableMap<String,String>?,
        @SerializedName("inn") var inn: String?,
        @SerializedName("ad_agreement") var adAgreement: Boolean?,
        @SerializedName("language") var language: String
):Serializable {
    /**
     * Starts a request that has only the language set. Every other field is null except
     * additionalRequirements, which gets an empty HashMap so entries can be added right away.
     */
    constructor(language: String) : this(null, null, null, null, null, null, HashMap(), null, null, language)
}
