/*
 * Gson-mapped card requisites; the JSON key "date" fills validity, and absent keys stay null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardRequisitesDto(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("date")
    val validity: String? = null,
    @SerializedName("cvc2")
    val cvc2: String? = null
) : Serializable
