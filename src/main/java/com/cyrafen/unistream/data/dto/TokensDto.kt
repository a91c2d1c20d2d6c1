package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Any field, including technicalWork, may be null or absent.
 */
data class TokensDto(
    @b_2("access_token") val accessToken: String? = null,
    @b_2("refresh_token") val refreshToken: String? = null,
    @b_2("technical_work") val technicalWork: TechnicalWorkDto? = null
)
