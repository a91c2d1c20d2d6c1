/*
 * Pairs an emitter string with a message, and both are declared non-null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class EmitterDto(
    @SerializedName("emitter")
    val emitter: String,
    @SerializedName("message")
    val message: String
)
