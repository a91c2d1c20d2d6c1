/*
 * Converts a nullable status DTO into G3Status, with empty text when the status is missing.
 */
package com.cyrafen.unistream.data.dto

import util.orFalse

import com.cyrafen.unistream.domen.model.G3Status

fun toG3Status(dto: G3StatusDto?) = G3Status(
    dto?.status.orEmpty(),
    dto?.canBeUpdated.orFalse(),
)
