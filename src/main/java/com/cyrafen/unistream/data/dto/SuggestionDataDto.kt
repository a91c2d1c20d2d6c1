package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so absent fields stay null here; toSuggestionData
 * turns each one into an empty string.
 */
data class SuggestionDataDto(
    val country: String? = null,
    @b_2("region_with_type") val regionWithType: String? = null,
    @b_2("area_with_type") val areaWithType: String? = null,
    @b_2("city_with_type") val cityWithType: String? = null,
    @b_2("city") val city: String? = null,
    @b_2("settlement_with_type") val settlementWithType: String? = null,
    @b_2("street_with_type") val streetWithType: String? = null,
    @b_2("house_type") val houseType: String? = null,
    val house: String? = null,
    @b_2("block") val block: String? = null,
    @b_2("block_type") val blockType: String? = null,
    @b_2("flat") val apartment: String? = null,
    val code: String? = null,
    @b_2("postal_code") val postalCode: String? = null,
    @b_2("tax_office") val taxOffice: String? = null
)
