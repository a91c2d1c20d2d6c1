package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so any page value may be absent.
 */
data class PaginationDto(
    @b_2("current_page")
    val currentPage: Int? = null,
    @b_2("next_page")
    val nextPage: Int? = null,
    @b_2("prev_page")
    val prevPage: Int? = null,
    @b_2("total_pages")
    val totalPages: Int? = null,
    @b_2("total_count")
    val totalCount: Int? = null
)
