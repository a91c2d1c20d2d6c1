/*
 * Immutable serializable id-name pair; data class equality compares both fields.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class EdoDocument(val id: String, val name: String): Serializable
