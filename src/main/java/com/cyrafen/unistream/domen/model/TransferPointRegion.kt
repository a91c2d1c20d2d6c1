package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * Region inside countryCode; subway flags whether the region has a metro.
 */
data class TransferPointRegion (
    val id: Int,                    //-- id региона
    val countryCode: String,        //-- код страны
    val subway: Boolean,            //-- флаг наличия метро
    val links: TransferPointLink    //-- линки
): Serializable
