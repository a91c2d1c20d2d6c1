/*
 * Gson-mapped card status holding the raw status string, null when absent.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardStatusDto(
    @SerializedName("status")
    val status: String? = null
) : Serializable
