package com.cyrafen.unistream.data.dto

import e8.SerializedName

/**
 * Stays null when the response has no time_now key.
 */
data class ServerTimeDto(
    @SerializedName("time_now") val timeNow: String? = null
)
