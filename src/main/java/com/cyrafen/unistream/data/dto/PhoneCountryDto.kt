package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields default to null. Capital coordinates are strings, not numbers, so numeric use needs
 * parsing and handling of unparsable values.
 */
data class PhoneCountryDto(
    @b_2("id")
    val id: Int? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("code_3_letter")
    val code3letter: String? = null,
    @b_2("code_2_letter")
    val code2letter: String? = null,
    @b_2("receive_cyrillic")
    val receiveCyrillic: Boolean? = null,
    @b_2("is_address_required")
    val isAddressRequired: Boolean? = null,
    @b_2("phone_code")
    val phoneCode: String? = null,
    @b_2("phone_mask")
    val phoneMask: String? = null,
    @b_2("is_favorite")
    val isFavorite: Boolean? = null,
    @b_2("capital_latitude")
    val capitalLatitude: String? = null,
    @b_2("capital_longitude")
    val capitalLongitude: String? = null,
    @b_2("operation_status_text")
    val operationStatusText: String? = null
)
