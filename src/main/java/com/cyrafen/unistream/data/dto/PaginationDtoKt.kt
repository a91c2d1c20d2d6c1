/*
 * Builds a domain Pagination from a nullable block. Each field goes through orZero, so a null
 * block still yields a Pagination.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Pagination
import util.orZero

fun PaginationDto?.toPagination() = Pagination(
    currentPage = this?.currentPage.orZero(),
    nextPage = this?.nextPage.orZero(),
    prevPage = this?.prevPage.orZero(),
    totalPages = this?.totalPages.orZero(),
    totalCount = this?.totalCount.orZero(),
)
