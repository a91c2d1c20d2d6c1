package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Like ErrorWrapperDto, except the error is a plain string.
 */
data class ErrorWrapperStringDto(
    @b_2("error")
    val error: String? = null
)
