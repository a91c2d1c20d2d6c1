/*
 * Request body wrapping one card number under the JSON key CardNumber.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardNumberReq(
    @SerializedName("CardNumber") val cardNumber: String
) : Serializable
