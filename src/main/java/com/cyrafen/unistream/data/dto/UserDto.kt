package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * keys, and a missing key looks the same as an explicit null. The fields are var, so anyone
 * holding an instance can change it in place.
 */
data class UserDto(
    @b_2("id")
    var id: String? = null,
    @b_2("phone")
    var phone: String? = null,
    @b_2("email")
    var email: String? = null,
    @b_2("first_name")
    var firstName: String? = null,
    @b_2("middle_name")
    var middleName: String? = null,
    @b_2("last_name")
    var lastName: String? = null,
    @b_2("language")
    var language: UserLanguageDto? = null,
    @b_2("ad_agreement")
    var adAgreement: Boolean? = null,
    @b_2("enable_notification")
    var enableNotification: Boolean? = null,
    @b_2("phone_for_payment")
    var phoneForPayment: String? = null,
    @b_2("phone_country_id")
    var phoneCountryId: String? = null,
    @b_2("phone_for_payment_country_id")
    var phoneForPaymentCountryId: String? = null,
    @b_2("additional_requirements")
    var additionalRequirements: List<CategoryDto>? = null,
    @b_2("inn")
    var inn: String? = null,
    @b_2("unistream_is_default_bank")
    var unistreamIsDefaultBank: Boolean? = null,
    @b_2("agree_to_processing")
    var agreeToProcessing: Boolean? = null,
    @b_2("need_document_photo")
    var needDocumentPhoto: Boolean? = null
)
