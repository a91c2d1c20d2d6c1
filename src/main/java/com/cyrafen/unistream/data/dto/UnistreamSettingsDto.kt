package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each flag stays null when its key is absent, so unset can be told apart from false.
 */
data class UnistreamSettingsDto(
    @b_2(value = "card") val card: Boolean? = null,
    @b_2(value = "payout") val payout: Boolean? = null,
    @b_2(value = "card_to_cash") val cardToCash: Boolean? = null
)
