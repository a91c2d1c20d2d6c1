/*
 * Carries a transfer point's activity block, which Gson maps from JSON using the SerializedName
 * keys.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so an absent key stays null.
 */
data class TransferPointActivityDto(
    @SerializedName("activityPeriod") val activityPeriod: Int? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("sendSystems") val sendSystems: List<String>? = null,
    @SerializedName("hasPayments") val hasPayments: Boolean? = null,
) : Serializable
