/*
 * Gson model holding the offer URL read from the offer_url key.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class OfferDto(
    @SerializedName("offer_url")
    val url: String
)
