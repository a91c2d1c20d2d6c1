/*
 * Gson target for a payload whose "operation" key wraps a single SbpOperationDto.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as JsonName

import java.io.Serializable

data class SbpOperationWrapperDto(
    @field:JsonName("operation")
    val operation: SbpOperationDto) : Serializable {
}
