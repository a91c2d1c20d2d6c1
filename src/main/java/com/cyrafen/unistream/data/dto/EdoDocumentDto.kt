package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * No defaults, so both values must be passed, though either may be null.
 */
data class EdoDocumentDto(
    @b_2("id")
    val id: String?,
    @b_2("document_name")
    val name: String?
) : Serializable
