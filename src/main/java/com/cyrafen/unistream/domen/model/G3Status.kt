/*
 * Pairs a status string with a flag telling whether it can be updated.
 */
package com.cyrafen.unistream.domen.model

data class G3Status(val status: String, val canBeUpdated: Boolean)
