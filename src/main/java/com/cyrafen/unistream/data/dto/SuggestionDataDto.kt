/*
 * Holds the address details of one suggestion as parsed by Gson; every field is nullable and
 * defaults to null when its key is missing from the JSON.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties with no annotation, such as country, house and code, need a JSON key spelled exactly
 * like the property, while the key flat fills apartment.
 */
data class SuggestionDataDto(
    val country: String? = null,
    @SerializedName("region_with_type") val regionWithType: String? = null,
    @SerializedName("area_with_type") val areaWithType: String? = null,
    @SerializedName("city_with_type") val cityWithType: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("settlement_with_type") val settlementWithType: String? = null,
    @SerializedName("street_with_type") val streetWithType: String? = null,
    @SerializedName("house_type") val houseType: String? = null,
    val house: String? = null,
    @SerializedName("block") val block: String? = null,
    @SerializedName("block_type") val blockType: String? = null,
    @SerializedName("flat") val apartment: String? = null,
    val code: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("tax_office") val taxOffice: String? = null
)
