package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the other types here, both fields are non-null and have no defaults.
 */
data class EmitterDto(
    @b_2("emitter")
    val emitter: String,
    @b_2("message")
    val message: String
)
