/*
 * Carries a document id and its name, which is read from the document_name JSON key.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EdoDocumentDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("document_name")
    val name: String?
) : Serializable
