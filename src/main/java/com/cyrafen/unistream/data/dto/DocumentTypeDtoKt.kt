/*
 * Maps document type DTOs to domain DocumentType values, and any missing caption or value becomes
 * an empty string.
 */
@file:JvmName("DocumentTypeDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.DocumentType

private fun DocumentTypeDto?.toDocumentType(): DocumentType {
    return DocumentType(this?.caption.orEmpty(), this?.value.orEmpty())
}

/**
 * A null list gives an empty list.
 */
fun List<DocumentTypeDto>?.toDocumentTypeList(): List<DocumentType> {
    return this?.map { it.toDocumentType() } ?: emptyList()
}
