package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

data class AfterOperationBannerDto(
    @field:b_2(value = "id")
    val id: Int? = null,

    @field:b_2(value = "identifier")
    val identifier: String? = null,

    @field:b_2(value = "is_active")
    val isActive: Boolean? = null,

    @field:b_2(value = "priority")
    val priority: Int? = null,

    @field:b_2(value = "created_at")
    val createdAt: String? = null,

    @field:b_2(value = "updated_at")
    val updatedAt: String? = null,

    @field:b_2(value = "image")
    val image: AfterOperationBannerImageDto? = null,

    @field:b_2(value = "button_title")
    val buttonTitle: String? = null,

    @field:b_2(value = "button_link")
    val buttonLink: String? = null,

    @field:b_2(value = "metric_action")
    val metricAction: String? = null,
)
