/*
 * Carries an uploaded document as a file string with its content type, serialized by Gson.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserDocumentReq(
    @SerializedName("file")
    val file:String,
    @SerializedName("content_type")
    val contentType:String
) : Serializable
