/*
 * Holds a user record as parsed by Gson, with each property bound to a snake_case JSON key through
 * @SerializedName. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its property null. toUser later replaces those nulls with empty strings or with the
 * results of helper calls.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a parsed instance can be changed in place; language and
 * additionalRequirements hold nested DTO objects.
 */
data class UserDto(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("middle_name")
    var middleName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("language")
    var language: UserLanguageDto? = null,
    @SerializedName("ad_agreement")
    var adAgreement: Boolean? = null,
    @SerializedName("enable_notification")
    var enableNotification: Boolean? = null,
    @SerializedName("phone_for_payment")
    var phoneForPayment: String? = null,
    @SerializedName("phone_country_id")
    var phoneCountryId: String? = null,
    @SerializedName("phone_for_payment_country_id")
    var phoneForPaymentCountryId: String? = null,
    @SerializedName("additional_requirements")
    var additionalRequirements: List<CategoryDto>? = null,
    @SerializedName("inn")
    var inn: String? = null,
    @SerializedName("unistream_is_default_bank")
    var unistreamIsDefaultBank: Boolean? = null,
    @SerializedName("agree_to_processing")
    var agreeToProcessing: Boolean? = null,
    @SerializedName("need_document_photo")
    var needDocumentPhoto: Boolean? = null
)
