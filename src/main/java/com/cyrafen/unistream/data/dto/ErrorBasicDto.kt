package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * The null default allows construction with no arguments.
 */
data class ErrorBasicDto(
    @b_2("error")
    val error: String? = null
)
