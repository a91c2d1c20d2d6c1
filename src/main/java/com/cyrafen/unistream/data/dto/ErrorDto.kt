/*
 * Describes a structured error with a type, a message and nested details, all nullable with null
 * defaults, so each can be omitted at construction.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("details")
    val details: DetailsDto? = null
) : Serializable
