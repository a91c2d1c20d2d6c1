/*
 * Gson model of three nullable feature flags; a missing key leaves that flag null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class UnistreamSettingsDto(
    @SerializedName(value = "card") val card: Boolean? = null,
    @SerializedName(value = "payout") val payout: Boolean? = null,
    @SerializedName(value = "card_to_cash") val cardToCash: Boolean? = null
)
