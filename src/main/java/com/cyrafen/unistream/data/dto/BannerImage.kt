package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * url defaults to null, so an instance can be built without it.
 */
data class BannerImage(
    @b_2("url")
    val url: String? = null
)
