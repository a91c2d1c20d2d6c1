/*
 * Gson wrapper for the operations array, which stays null when missing.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

class UnistreamCardOperationsDto(
    @SerializedName(value = "operations") val operations: List<UnistreamCardOperationDto>? = null
)
