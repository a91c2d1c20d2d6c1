package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to null; toUserLanguage turns a null into an empty string.
 */
data class UserLanguageDto(
    @b_2("code")
    val code: String? = null,
    @b_2("title")
    val title: String? = null
)
