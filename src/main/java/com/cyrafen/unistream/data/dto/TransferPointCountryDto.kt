package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Must stay Serializable, because TransferPointDto holds it and serializing that requires it.
 */
data class TransferPointCountryDto(
    @b_2("countryCode") val countryCode: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("_links") val links: TransferPointLinkDto? = null,
) : Serializable
