package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every nested DTO type here also implements Serializable. A non-Serializable field type would
 * make Java serialization of this object fail at runtime. List fields work only if the actual list
 * instances are serializable. Any field may be null.
 */
data class TransferPointDto(
    @b_2("id") val id: Int? = null,
    @b_2("agentId") val agentId: Int? = null,
    @b_2("name") val name: String? = null,
    @b_2("shortName") val shortName: String? = null,
    @b_2("address") val address: String? = null,
    @b_2("addressNotes") val addressNotes: String? = null,
    @b_2("location") val location: TransferPointLocationDto? = null,
    @b_2("phone") val phone: String? = null,
    @b_2("country") val country: TransferPointCountryDto? = null,
    @b_2("region") val region: TransferPointRegionDto? = null,
    @b_2("workingSchedule") val workingSchedule: TransferPointWorkingScheduleDto? = null,
    @b_2("metro") val metro: List<TransferPointMetroStationDto>? = null,
    @b_2("currencies") val currencies: List<String>? = null,
    @b_2("operations") val operations: List<TransferPointOperationTypeDto>? = null,
    @b_2("notes") val notes: String? = null,
    @b_2("activity") val activity: TransferPointActivityDto? = null,
    @b_2("_links") val links: TransferPointLinkDto? = null,
) : Serializable
