/*
 * Serializable page of SBP operations; both the operation list and its pagination may be null.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class SbpOperations(val operations: List<SbpOperation>? = null, val pagination: Pagination? = null) : Serializable
