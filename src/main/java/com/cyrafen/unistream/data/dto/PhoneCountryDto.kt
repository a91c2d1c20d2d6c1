/*
 * Gson model of a country record: id, title, two- and three-letter codes, phone code and mask, and
 * flags for Cyrillic receipt, required address and favourite. It also holds capital coordinates
 * and an operation status text. All fields are nullable with null defaults, and the capital
 * coordinates are strings that must be parsed before numeric use.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class PhoneCountryDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("code_3_letter")
    val code3letter: String? = null,
    @SerializedName("code_2_letter")
    val code2letter: String? = null,
    @SerializedName("receive_cyrillic")
    val receiveCyrillic: Boolean? = null,
    @SerializedName("is_address_required")
    val isAddressRequired: Boolean? = null,
    @SerializedName("phone_code")
    val phoneCode: String? = null,
    @SerializedName("phone_mask")
    val phoneMask: String? = null,
    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,
    @SerializedName("capital_latitude")
    val capitalLatitude: String? = null,
    @SerializedName("capital_longitude")
    val capitalLongitude: String? = null,
    @SerializedName("operation_status_text")
    val operationStatusText: String? = null
)
