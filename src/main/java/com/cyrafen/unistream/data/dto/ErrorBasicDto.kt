/*
 * Wraps a single optional error string under the error JSON key.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorBasicDto(
    @SerializedName("error")
    val error: String? = null
) : Serializable
