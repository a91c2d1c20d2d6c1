/*
 * Gson model of a notification page: a nullable list of notifications plus pagination info.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class NotificationsDto(
    @field:SerializedName("notifications")
    val notifications: List<NotificationDto>? = null,
    @field:SerializedName("pagination")
    val pagination: PaginationDto? = null
)
