package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Serializable because both TransferPointDto and TransferPointCountryDto hold it as a field.
 */
data class TransferPointLinkDto(
    @b_2("self") val self: String? = null,
    @b_2("country") val country: String? = null,
) : Serializable
