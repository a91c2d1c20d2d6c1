/*
 * Gson model of a banner JSON object. Every field is nullable and defaults to null, so absent keys
 * stay null until toAfterOperationBanner replaces them with fallback values.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * toAfterOperationBanner does not read createdAt or updatedAt, and from image it uses only the
 * url.
 */
data class AfterOperationBannerDto(
    @field:SerializedName(value = "id")
    val id: Int? = null,

    @field:SerializedName(value = "identifier")
    val identifier: String? = null,

    @field:SerializedName(value = "is_active")
    val isActive: Boolean? = null,

    @field:SerializedName(value = "priority")
    val priority: Int? = null,

    @field:SerializedName(value = "created_at")
    val createdAt: String? = null,

    @field:SerializedName(value = "updated_at")
    val updatedAt: String? = null,

    @field:SerializedName(value = "image")
    val image: AfterOperationBannerImageDto? = null,

    @field:SerializedName(value = "button_title")
    val buttonTitle: String? = null,

    @field:SerializedName(value = "button_link")
    val buttonLink: String? = null,

    @field:SerializedName(value = "metric_action")
    val metricAction: String? = null,
)
