package com.cyrafen.unistream.data.dto

import e8.b_2

data class AfterOperationBannerImageDto(
    @field:b_2(value = "url")
    val url: String? = null,
)
