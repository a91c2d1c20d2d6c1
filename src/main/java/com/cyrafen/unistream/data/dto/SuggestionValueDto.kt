package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * value defaults to an empty string, unlike the other fields, which default to null.
 */
data class SuggestionValueDto(
    @b_2("value") val value: String = "",
    @b_2("unrestricted_value") val unrestrictedValue: String? = null,
    @b_2("data") val data: SuggestionDataDto? = null
)
