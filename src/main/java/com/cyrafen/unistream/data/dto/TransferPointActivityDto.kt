package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field is nullable with a null default, so absent values stay null.
 */
data class TransferPointActivityDto(
    @b_2("activityPeriod") val activityPeriod: Int? = null,
    @b_2("date") val date: String? = null,
    @b_2("sendSystems") val sendSystems: List<String>? = null,
    @b_2("hasPayments") val hasPayments: Boolean? = null,
) : Serializable
