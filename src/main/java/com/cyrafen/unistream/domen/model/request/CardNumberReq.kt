package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * The card number is kept exactly as given, with no trimming or digit filtering.
 */
data class CardNumberReq(
    @b_2("CardNumber") val cardNumber: String
) : Serializable
