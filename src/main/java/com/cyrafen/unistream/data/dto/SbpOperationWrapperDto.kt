package com.cyrafen.unistream.data.dto

import json.JsonName

import java.io.Serializable

/**
 * The operation arrives nested under "operation" and is declared non-null.
 */
data class SbpOperationWrapperDto(
    @field:JsonName("operation")
    val operation: SbpOperationDto) : Serializable {
}
