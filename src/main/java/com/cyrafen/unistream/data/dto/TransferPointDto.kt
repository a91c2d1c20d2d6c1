/*
 * Describes one transfer point as Gson reads it from JSON. It nests other DTOs for location,
 * country, region, working schedule, metro stations, operations, activity and links. Every
 * property is nullable with a null default, so a missing or null key leaves that property null and
 * callers must check it before use. Serializable allows Java serialization, which also needs each
 * nested object to be serializable.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Lists such as currencies, metro and operations stay null, not empty, when their key is absent.
 */
data class TransferPointDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("agentId") val agentId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("addressNotes") val addressNotes: String? = null,
    @SerializedName("location") val location: TransferPointLocationDto? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("country") val country: TransferPointCountryDto? = null,
    @SerializedName("region") val region: TransferPointRegionDto? = null,
    @SerializedName("workingSchedule") val workingSchedule: TransferPointWorkingScheduleDto? = null,
    @SerializedName("metro") val metro: List<TransferPointMetroStationDto>? = null,
    @SerializedName("currencies") val currencies: List<String>? = null,
    @SerializedName("operations") val operations: List<TransferPointOperationTypeDto>? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("activity") val activity: TransferPointActivityDto? = null,
    @SerializedName("_links") val links: TransferPointLinkDto? = null,
) : Serializable
