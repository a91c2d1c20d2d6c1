/*
 * Builds Tokens from a DTO that may be null: missing tokens become empty strings, and a null
 * notice is still passed to its own mapper.
 */
@file:JvmName("TokensDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Tokens

fun TokensDto?.toAccessToken() = Tokens(
    accessToken = this?.accessToken.orEmpty(),
    refreshToken = this?.refreshToken.orEmpty(),
    technicalWork = this?.technicalWork.toTechnicalWork()
)
