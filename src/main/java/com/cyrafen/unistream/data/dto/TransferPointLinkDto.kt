/*
 * Holds the link strings from a _links JSON object, one for self and one for country.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferPointLinkDto(
    @SerializedName("self") val self: String? = null,
    @SerializedName("country") val country: String? = null,
) : Serializable
