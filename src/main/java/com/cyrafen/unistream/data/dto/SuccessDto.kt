/*
 * Wraps a single flag read from the "success" JSON key.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SuccessDto(
    @SerializedName("success") val value: Boolean? = null,
) : Serializable
