/*
 * Gson model of one notification: id, text content, links and a nested data block, all nullable;
 * mapping turns the nulls into empty strings.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("text")
    val text: String? = null,
    @field:SerializedName("url")
    val url: String? = null,
    @field:SerializedName("image")
    val image: String? = null,
    @field:SerializedName("data")
    val data: NotificationDataDto? = null
)
