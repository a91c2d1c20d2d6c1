/*
 * Wraps a structured ErrorDto under the error key, which may be absent.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class ErrorWrapperDto(
    @SerializedName("error")
    val error: ErrorDto? = null
)
