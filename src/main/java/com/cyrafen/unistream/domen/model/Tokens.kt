package com.cyrafen.unistream.domen.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Токены авторизации
 *
 * @param accessToken Токен авторизации
 * @param refreshToken Токен обновления
 */
@Keep
data class Tokens (
    val accessToken: String,
    val refreshToken: String,
    val technicalWork: TechnicalWork
): Serializable
