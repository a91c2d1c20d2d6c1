/*
 * Gson model of a paged operations response: the list of operations plus its pagination block.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class OperationsDto(
    @SerializedName("operations")
    val operations: List<OperationDto>,
    @SerializedName("pagination")
    val pagination: PaginationDto
)
