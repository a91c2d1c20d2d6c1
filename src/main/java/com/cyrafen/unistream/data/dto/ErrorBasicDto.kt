package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The null default allows construction with no arguments.
 */
data class ErrorBasicDto(
    @SerializedName("error")
    val error: String? = null
)
