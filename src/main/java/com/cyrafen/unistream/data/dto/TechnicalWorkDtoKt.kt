/*
 * Converts a technical-work DTO that may be null into its domain model, and a missing message
 * becomes an empty string.
 */
@file:JvmName("TechnicalWorkDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.TechnicalWork
import util.orZero

fun TechnicalWorkDto?.toTechnicalWork() = TechnicalWork(
    id = this?.id.orZero(),
    message = this?.message.orEmpty()
)
