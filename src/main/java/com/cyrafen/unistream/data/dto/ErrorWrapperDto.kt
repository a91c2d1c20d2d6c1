package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * A missing inner error still maps to an Error with empty strings and default Details.
 */
data class ErrorWrapperDto(
    @b_2("error")
    val error: ErrorDto? = null
)
