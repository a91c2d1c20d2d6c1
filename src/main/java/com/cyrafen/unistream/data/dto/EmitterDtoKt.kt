/*
 * Converts a possibly null EmitterDto into an Emitter, using empty strings for absent values.
 */
@file:JvmName("EmitterDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Emitter

fun EmitterDto?.toEmitter() = Emitter(
    this?.emitter.orEmpty(),
    this?.message.orEmpty(),
)
