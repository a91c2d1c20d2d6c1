package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Holds just an operation_id and is Serializable, so it can pass through Java serialization.
 */
data class SbpDefaultBankAssignmentDto(
    @field:SerializedName("operation_id")
    val operationId: String? = null,
) : Serializable
