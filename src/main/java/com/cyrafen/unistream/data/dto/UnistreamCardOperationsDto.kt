package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * A missing operations key leaves this null, and the mapper turns that into an empty list.
 */
class UnistreamCardOperationsDto(
    @b_2(value = "operations") val operations: List<UnistreamCardOperationDto>? = null
)
