/*
 * Immutable record tying an id and a device id to country, locality and city.
 */
package com.cyrafen.unistream.domen.model

data class GeoLocation(
    val id: Int,
    val deviceId: Int,
    val country: String,
    val locality: String,
    val city: String,
)
