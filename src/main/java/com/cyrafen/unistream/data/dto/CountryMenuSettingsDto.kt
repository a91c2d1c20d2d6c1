/*
 * Holds per-country flags, read from JSON by Gson, that say which navigation menu items are on;
 * each property maps to the snake_case key in its annotation.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every flag is a nullable Boolean defaulting to null, so a missing key stays distinct from an
 * explicit false.
 */
data class CountryMenuSettingsDto(
    @JsonField("transfer_item")
    val transferItem: Boolean? = null,
    @JsonField("map_item")
    val mapItem: Boolean? = null,
    @JsonField("cell_phone_item")
    val cellPhoneItem: Boolean? = null,
    @JsonField("history_item")
    val historyItem: Boolean? = null,
    @JsonField("profile_item")
    val profileItem: Boolean? = null,
    @JsonField("cards_item")
    val cardsItem: Boolean? = null,
    @JsonField("patent_item")
    val patentItem: Boolean? = null,
    @JsonField("support_item")
    val supportItem: Boolean? = null,
    @JsonField("sbp_item")
    val sbpItem: Boolean? = null,
    @JsonField("notifications_item")
    val notificationsItem: Boolean? = null,
    @JsonField("work_item")
    val workItem: Boolean? = null,
    @JsonField("credit")
    val credit: Boolean? = null
)
