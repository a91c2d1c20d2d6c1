/*
 * Gson model carrying only a nullable operation document id.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class OperationDocumentDto(
    @field:SerializedName("id")
    val id: String? = null
)
