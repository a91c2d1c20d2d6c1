/*
 * Nested banner image whose only field, url, is null when the key is absent.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class AfterOperationBannerImageDto(
    @field:SerializedName(value = "url")
    val url: String? = null,
)
