package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields may be null; toTechnicalWork supplies the fallbacks.
 */
data class TechnicalWorkDto(
    @b_2("id") val id: Long? = null,
    @b_2("message") val message: String? = null
)
