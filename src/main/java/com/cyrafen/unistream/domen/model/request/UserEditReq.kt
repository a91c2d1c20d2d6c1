package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Request body for editing the user profile. Each field is sent under the JSON key named in its
 * annotation.
 */
data class UserEditReq(
        @b_2("email") var email: String?,
        @b_2("first_name") var firstName: String?,
        @b_2("middle_name") var middleName: String?,
        @b_2("last_name") var lastName: String?,
        @b_2("phone_for_payment") var phoneForPayment: String?,
        @b_2("phone_for_payment_country_id") var phoneForPaymentCountryId: String?,
        @b_2("additional_requirements") var additionalRequirements: MutableMap<String,String>?,
        @b_2("inn") var inn: String?,
        @b_2("ad_agreement") var adAgreement: Boolean?,
        @b_2("language") var language: String
):Serializable {
    /**
     * Every field starts as null except the language and an empty, mutable requirements map, so
     * entries can be added without a null check.
     */
    constructor(language: String) : this(null, null, null, null, null, null, HashMap(), null, null, language)
}
