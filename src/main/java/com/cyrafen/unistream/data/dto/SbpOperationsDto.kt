/*
 * Gson-deserialized page of SBP operations; either the operation list or pagination may be null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class SbpOperationsDto(

    @SerializedName("operations")
    val operations: List<SbpOperationDto>? = null,

    @SerializedName("pagination")
    val pagination: PaginationDto? = null
)
