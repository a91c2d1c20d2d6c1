package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-nullable, yet toOperations also accepts a null DTO.
 */
data class OperationsDto(
    @b_2("operations")
    val operations: List<OperationDto>,
    @b_2("pagination")
    val pagination: PaginationDto
)
