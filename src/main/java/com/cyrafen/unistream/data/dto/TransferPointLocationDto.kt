/*
 * Holds a point's map position as latitude, longitude and zoom level, each of which may be null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransferPointLocationDto(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("zoom") val zoom: Int? = null,
) : Serializable
