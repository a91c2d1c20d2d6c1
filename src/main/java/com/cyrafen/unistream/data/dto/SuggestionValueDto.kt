/*
 * One suggestion entry: value defaults to an empty string, while the other two fields default to
 * null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class SuggestionValueDto(
    @SerializedName("value") val value: String = "",
    @SerializedName("unrestricted_value") val unrestrictedValue: String? = null,
    @SerializedName("data") val data: SuggestionDataDto? = null
)
