/*
 * Serializable pair of an id and a sector, compared by value.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Pos(
    val id: String,
    val sector: String,
) : Serializable
