package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One page of transfer points, as the poses endpoints return it. Any field may be null.
 */
data class TransferPointsDto(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null,
    @SerializedName("items") val items: List<TransferPointDto>? = null,
    @SerializedName("_links") val links: TransferPointLinkDto? = null,
) : Serializable

data class TransferPointRegionDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("subway") val subway: Boolean? = null,
    @SerializedName("_links") val links: TransferPointLinkDto? = null,
) : Serializable

data class TransferPointWorkingScheduleDto(
    @SerializedName("openNow") val openNow: Boolean? = null,
    @SerializedName("timeZoneId") val timeZoneId: String? = null,
    @SerializedName("workingHours") val workingHours: List<TransferPointWorkingHoursDto>? = null,
    @SerializedName("workingHoursNotes") val workingHoursNotes: String? = null,
) : Serializable

data class TransferPointWorkingHoursDto(
    @SerializedName("weekday") val weekday: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("open") val open: String? = null,
    @SerializedName("close") val close: String? = null,
) : Serializable

data class TransferPointMetroStationDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
) : Serializable

data class TransferPointOperationTypeDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
) : Serializable
