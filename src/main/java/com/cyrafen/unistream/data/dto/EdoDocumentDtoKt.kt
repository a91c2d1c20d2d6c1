/*
 * Builds an EdoDocument from a possibly null DTO, with absent fields becoming empty strings.
 */
@file:JvmName("EdoDocumentDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.EdoDocument

fun EdoDocumentDto?.toEdoDocument() = EdoDocument(
    this?.id.orEmpty(),
    this?.name.orEmpty(),
)
