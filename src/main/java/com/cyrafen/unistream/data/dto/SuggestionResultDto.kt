/*
 * Top-level response wrapper; suggestions stays null when its key is absent.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class SuggestionResultDto(
    @SerializedName("suggestions") val suggestions: List<SuggestionValueDto>? = null
)
