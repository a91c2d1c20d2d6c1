/*
 * Gson model of a notification's data block; the mapper reads only operation_id from it.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class NotificationDataDto(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("action")
    val action: String? = null,
    @field:SerializedName("operation_id")
    val operationId: String? = null
)
