package com.cyrafen.unistream.domen.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 *
 * @param id id технических работ
 * @param message сообщение для пользователя
 */
@Keep
data class TechnicalWork(
    val id: Long,
    val message: String
): Serializable
