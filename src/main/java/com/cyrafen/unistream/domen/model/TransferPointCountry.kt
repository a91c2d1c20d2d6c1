package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * Country of a transfer point, with its code, name and links.
 */
data class TransferPointCountry (
    val countryCode: String,        //-- код страны (RU, KZ и т.д.)
    val name: String,               //-- Наименование страны
    val links: TransferPointLink    //-- линки
): Serializable
