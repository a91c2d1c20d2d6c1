/*
 * Gson-mapped holder for a banner image's URL, which stays null when the JSON omits it.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("url")
    val url: String? = null
)
