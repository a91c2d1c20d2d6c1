package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are optional. Of the nested image, toBanner reads only its url.
 */
data class BannerDto(
    @b_2("id") val id: String? = null,
    @b_2("image_url") val imageUrl: String? = null,
    @b_2("link") val link: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("content") val content: String? = null,
    @b_2("metric_action") val metricAction: String? = null,
    @b_2("image") val bannerImage: BannerImage? = null,
    @b_2("action") val action: String? = null,
    @b_2("action_country_id") val actionCountryId: String? = null,
    @b_2("action_payment_system") val actionPaymentSystem: String? = null,
)
