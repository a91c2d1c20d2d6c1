package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * One page of transfer points, as the poses endpoints return it. Any field may be null.
 */
data class TransferPointsDto(
    @b_2("page") val page: Int? = null,
    @b_2("totalCount") val totalCount: Int? = null,
    @b_2("items") val items: List<TransferPointDto>? = null,
    @b_2("_links") val links: TransferPointLinkDto? = null,
) : Serializable

data class TransferPointRegionDto(
    @b_2("id") val id: Int? = null,
    @b_2("countryCode") val countryCode: String? = null,
    @b_2("subway") val subway: Boolean? = null,
    @b_2("_links") val links: TransferPointLinkDto? = null,
) : Serializable

data class TransferPointWorkingScheduleDto(
    @b_2("openNow") val openNow: Boolean? = null,
    @b_2("timeZoneId") val timeZoneId: String? = null,
    @b_2("workingHours") val workingHours: List<TransferPointWorkingHoursDto>? = null,
    @b_2("workingHoursNotes") val workingHoursNotes: String? = null,
) : Serializable

data class TransferPointWorkingHoursDto(
    @b_2("weekday") val weekday: String? = null,
    @b_2("date") val date: String? = null,
    @b_2("open") val open: String? = null,
    @b_2("close") val close: String? = null,
) : Serializable

data class TransferPointMetroStationDto(
    @b_2("id") val id: Int? = null,
    @b_2("name") val name: String? = null,
) : Serializable

data class TransferPointOperationTypeDto(
    @b_2("type") val type: String? = null,
    @b_2("name") val name: String? = null,
) : Serializable
