/*
 * Holds one country record as parsed by Gson. Each property is bound to a JSON key through
 * @SerializedName, so a Kotlin name can differ from its key: code3Letter reads code_3_letter, and
 * comment1 reads comment. The extension functions in CountryDtoKt turn this record into the domain
 * Country.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Currencies, categories and payment systems stay as DTO lists here. paymentSystems is the only
 * property with a non-null type and no default, so Kotlin callers must always pass it. It and
 * operationStatusText are val, while the rest are var and can change after construction.
 */
data class CountryDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("code_3_letter") var code3Letter: String? = null,
    @SerializedName("code_2_letter") var code2Letter: String? = null,
    @SerializedName("currencies") var currencies: List<CurrencyDto>? = null,
    @SerializedName("receive_cyrillic") var receiveCyrillic: Boolean? = null,
    @SerializedName("is_address_required") var isAddressRequired: Boolean? = null,
    @SerializedName("phone_code") var phoneCode: String? = null,
    @SerializedName("phone_mask") var phoneMask: String? = null,
    @SerializedName("categories") var categories: List<CategoryDto>? = null,
    @SerializedName("forRecipient") var forRecipient: Boolean? = null,
    @SerializedName("forSender") var forSender: Boolean? = null,
    @SerializedName("is_favorite") var isFavourite: Boolean? = null,
    @SerializedName("icon_link") var iconLink: String? = null,
    @SerializedName("comment") var comment1: String? = null,
    @SerializedName("comment2") var comment2: String? = null,
    @SerializedName("comment3") var comment3: String? = null,
    @SerializedName("capital_latitude") var latitude: Double? = null,
    @SerializedName("capital_longitude") var longitude: Double? = null,
    @SerializedName("operation_status_text") val operationStatusText: String? = null,
    @SerializedName("payment_systems") val paymentSystems: List<PaymentSystemDto>
)
