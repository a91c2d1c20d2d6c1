/*
 * Holds one document type option as a caption and a value, both nullable and Serializable.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DocumentTypeDto(
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
