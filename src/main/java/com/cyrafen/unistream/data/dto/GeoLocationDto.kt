/*
 * Gson-mapped location of a device: the record id, device id, country, locality and city, all
 * declared non-null with no defaults.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as FieldName

data class GeoLocationDto(
    @FieldName("id")
    val id: Int,
    @FieldName("device_id")
    val deviceId: Int,
    @FieldName("country")
    val country: String,
    @FieldName("locality")
    val locality: String,
    @FieldName("city")
    val city: String
)
