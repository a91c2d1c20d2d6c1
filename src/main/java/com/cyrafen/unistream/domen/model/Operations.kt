/*
 * Pairs one list of operations with the pagination data describing it.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Operations(
    val operations: List<Operation>,
    val pagination: Pagination
) : Serializable
