package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * lat and lon can each be null on their own, so check both before using a position.
 */
data class TransferPointLocationDto(
    @b_2("lat") val lat: Double? = null,
    @b_2("lon") val lon: Double? = null,
    @b_2("zoom") val zoom: Int? = null,
) : Serializable
