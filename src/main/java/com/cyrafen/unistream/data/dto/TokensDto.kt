/*
 * Token pair returned by the server, plus an optional technical-work notice; all three fields are
 * nullable.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class TokensDto(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("technical_work") val technicalWork: TechnicalWorkDto? = null
)
