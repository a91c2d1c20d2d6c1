/*
 * Page position and totals for an operations list, serializable alongside Operations.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Pagination(
    val currentPage: Int,
    val nextPage: Int,
    val prevPage: Int,
    val totalPages: Int,
    val totalCount: Int
) : Serializable
