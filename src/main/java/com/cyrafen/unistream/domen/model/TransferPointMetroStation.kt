package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * Metro station near a transfer point, identified by its id.
 */
data class TransferPointMetroStation (
    val id: Int,    //-- id станции метро
    val name: String//-- Наименование станции метро
): Serializable
