/*
 * Serializable bank entry; isSelected is the only mutable field, and as a constructor property it
 * takes part in equals and hashCode.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable
import java.util.Date

data class AvailableBank(
    val id: Int,
    val name: String,
    val nameRus: String,
    val memberId: String,
    val disabled: Boolean,
    val createdAt: Date,
    val updatedAt: Date,
    var isSelected: Boolean = false
) : Serializable
