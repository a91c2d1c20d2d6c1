/*
 * Carries the server's current time text from the time_now key.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class ServerTimeDto(
    @SerializedName("time_now") val timeNow: String? = null
)
