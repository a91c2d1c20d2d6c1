/*
 * Holds an error that arrives as a plain string rather than as an object.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class ErrorWrapperStringDto(
    @SerializedName("error")
    val error: String? = null
)
