/*
 * Gson model of a response's pagination block. Every field is nullable and defaults to null, so
 * absent JSON keys stay null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class PaginationDto(
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("next_page")
    val nextPage: Int? = null,
    @SerializedName("prev_page")
    val prevPage: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null
)
