/*
 * Serializable pair of an issue type code and its display name.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class TransferPointOperationType (
    val type: String,   //-- тип выдачи
    val name: String    //-- наименование
): Serializable
