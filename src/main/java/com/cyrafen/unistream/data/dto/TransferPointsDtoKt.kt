package com.cyrafen.unistream.data.dto

import util.orFalse as toBoolean
import util.toDouble
import util.toInt

import com.cyrafen.unistream.domen.model.TransferPoint
import com.cyrafen.unistream.domen.model.TransferPointActivity
import com.cyrafen.unistream.domen.model.TransferPointCountry
import com.cyrafen.unistream.domen.model.TransferPointLink
import com.cyrafen.unistream.domen.model.TransferPointLocation
import com.cyrafen.unistream.domen.model.TransferPointMetroStation
import com.cyrafen.unistream.domen.model.TransferPointOperationType
import com.cyrafen.unistream.domen.model.TransferPointRegion
import com.cyrafen.unistream.domen.model.TransferPointWorkingDay
import com.cyrafen.unistream.domen.model.TransferPointWorkingHours
import com.cyrafen.unistream.domen.model.TransferPointWorkingSchedule
import com.cyrafen.unistream.domen.model.TransferPoints

/**
 * Entry point for a page of results; a null items list becomes an empty list, and every item and
 * the page links go through the converters below.
 */
fun TransferPointsDto?.toTransferPoints() = TransferPoints(
    (this?.page).toInt(),
    (this?.totalCount).toInt(),
    (this?.totalCount).toInt(),
    this?.items?.map { it.toTransferPoint() } ?: emptyList(),
    this?.links.toTransferPointLink()
)

/**
 * Every nested field is converted by its own function, so a null DTO still yields a fully
 * populated TransferPoint.
 */
fun TransferPointDto?.toTransferPoint() = TransferPoint(
    id = (this?.id).toInt(),
    agentId = (this?.agentId).toInt(),
    name = this?.name ?: "",
    shortName = this?.shortName ?: "",
    address = this?.address ?: "",
    addressNotes = this?.addressNotes ?: "",
    location = this?.location.toTransferPointLocation(),
    phone = this?.phone ?: "",
    country = this?.country.toTransferPointCountry(),
    region = this?.region.toTransferPointRegion(),
    workingSchedule = this?.workingSchedule.toTransferPointWorkingSchedule(),
    metro = this?.metro?.map { it.toTransferPointMetroStation() } ?: emptyList(),
    currencies = this?.currencies ?: emptyList(),
    operations = this?.operations?.map { it.toTransferPointOperationType() } ?: emptyList(),
    notes = this?.notes ?: "",
    activity = this?.activity.toTransferPointActivity(),
    links = this?.links.toTransferPointLink()
)

/**
 * Coordinates and zoom are numeric DTO values routed through the util converters rather than the
 * ?: defaults used for strings.
 */
fun TransferPointLocationDto?.toTransferPointLocation() = TransferPointLocation(
    lat = (this?.lat).toDouble(),
    lon = (this?.lon).toDouble(),
    zoom = (this?.zoom).toInt()
)

fun TransferPointCountryDto?.toTransferPointCountry() = TransferPointCountry(
    countryCode = this?.countryCode ?: "",
    name = this?.name ?: "",
    links = this?.links.toTransferPointLink()
)

fun TransferPointRegionDto?.toTransferPointRegion() = TransferPointRegion(
    id = (this?.id).toInt(),
    countryCode = this?.countryCode ?: "",
    subway = (this?.subway).toBoolean(),
    links = this?.links.toTransferPointLink()
)

/**
 * openNow is passed through unchanged, so it stays null when absent, unlike the other fields here,
 * which are replaced with defaults.
 */
fun TransferPointWorkingScheduleDto?.toTransferPointWorkingSchedule() = TransferPointWorkingSchedule(
    openNow = this?.openNow,
    timeZoneId = this?.timeZoneId ?: "",
    workingHours = this?.workingHours?.map { it.toTransferPointWorkingHours() } ?: emptyList(),
    workingHoursNotes = this?.workingHoursNotes ?: ""
)

/**
 * A missing weekday is looked up as an empty string, so getByValue always receives a non-null
 * value.
 */
fun TransferPointWorkingHoursDto?.toTransferPointWorkingHours() = TransferPointWorkingHours(
    weekday = TransferPointWorkingDay.getByValue(this?.weekday ?: ""),
    date = this?.date ?: "",
    open = this?.open ?: "",
    close = this?.close ?: ""
)

fun TransferPointMetroStationDto?.toTransferPointMetroStation() = TransferPointMetroStation(
    id = (this?.id).toInt(),
    name = this?.name ?: ""
)

fun TransferPointOperationTypeDto?.toTransferPointOperationType() = TransferPointOperationType(
    type = this?.type ?: "",
    name = this?.name ?: ""
)

/**
 * hasPayments goes through orFalse under its toBoolean alias, the same path as region.subway.
 */
fun TransferPointActivityDto?.toTransferPointActivity() = TransferPointActivity(
    activityPeriod = (this?.activityPeriod).toInt(),
    date = this?.date ?: "",
    sendSystems = this?.sendSystems ?: emptyList(),
    hasPayments = (this?.hasPayments).toBoolean()
)

fun TransferPointLinkDto?.toTransferPointLink() = TransferPointLink(
    self = this?.self ?: "",
    country = this?.country ?: ""
)
