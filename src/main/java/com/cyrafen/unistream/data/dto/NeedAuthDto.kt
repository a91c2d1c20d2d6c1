/*
 * Gson model of a nullable need_document_auth flag, null when absent.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class NeedAuthDto(
    @SerializedName("need_document_auth")
    val needDocumentAuth: Boolean? = null
)
