/*
 * Language entry with nullable code and title, read from JSON by Gson.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class UserLanguageDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("title")
    val title: String? = null
)
