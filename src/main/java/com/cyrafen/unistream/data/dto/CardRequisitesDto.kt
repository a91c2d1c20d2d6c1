package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * All fields default to null; toCardRequisites turns each missing one into an empty string.
 */
data class CardRequisitesDto(
    @b_2("number")
    val number: String? = null,
    @b_2("date")
    val validity: String? = null,
    @b_2("cvc2")
    val cvc2: String? = null
) : Serializable
