/*
 * Technical-work notice carried inside the token response; both fields are nullable.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class TechnicalWorkDto(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("message") val message: String? = null
)
