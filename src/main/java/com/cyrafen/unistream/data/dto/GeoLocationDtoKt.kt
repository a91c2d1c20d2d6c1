/*
 * Converts a location DTO into GeoLocation, giving empty text fields and ids passed through orZero
 * when the DTO is null.
 */
package com.cyrafen.unistream.data.dto

import util.orZero

import com.cyrafen.unistream.domen.model.GeoLocation

fun toGeoLocation(dto: GeoLocationDto?) = GeoLocation(
    dto?.id.orZero(),
    dto?.deviceId.orZero(),
    dto?.country.orEmpty(),
    dto?.locality.orEmpty(),
    dto?.city.orEmpty()
)
