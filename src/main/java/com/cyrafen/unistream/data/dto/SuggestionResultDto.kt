package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * A null list is never passed on: toSuggestionValueList returns an empty list instead.
 */
data class SuggestionResultDto(
    @b_2("suggestions") val suggestions: List<SuggestionValueDto>? = null
)
