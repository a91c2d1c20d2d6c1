/*
 * Carries a transfer point's country, with its code, its name and a links object.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key _links maps to the Kotlin property links.
 */
data class TransferPointCountryDto(
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("_links") val links: TransferPointLinkDto? = null,
) : Serializable
