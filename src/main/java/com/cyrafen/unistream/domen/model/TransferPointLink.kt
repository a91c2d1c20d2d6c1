package com.cyrafen.unistream.domen.model

/**
 * Pair of link strings: one to this object, one to its country.
 */
data class TransferPointLink (
    val self: String, //-- ссылка на сам объект
    val country: String //-- ссылка на country
) : java.io.Serializable
