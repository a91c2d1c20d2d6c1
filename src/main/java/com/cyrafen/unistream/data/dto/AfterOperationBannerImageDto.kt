package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

data class AfterOperationBannerImageDto(
    @field:b_2(value = "url")
    val url: String? = null,
)
