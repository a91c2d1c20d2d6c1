package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is optional. toError turns missing details into default Details values.
 */
data class ErrorDto(
    @b_2("type")
    val type: String? = null,
    @b_2("message")
    val message: String? = null,
    @b_2("details")
    val details: DetailsDto? = null
)
