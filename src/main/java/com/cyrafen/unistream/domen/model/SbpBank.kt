/*
 * Serializable bank entry compared by value; isDefault is false unless given.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class SbpBank(
    val id: String,
    val name: String,
    val isDefault: Boolean = false
) : Serializable
