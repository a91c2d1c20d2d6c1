package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * Map point: latitude and longitude plus the suggested map zoom there.
 */
data class TransferPointLocation(
    val lat: Double,  //-- координата широты
    val lon: Double,  //-- координата долготы
    val zoom: Int     //-- рекомендуемый zoom карты в данной точке
): Serializable
