/*
 * Gson model for a promotional banner. Each field is optional, and the nested image object carries
 * its own URL.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * action and actionPaymentSystem are raw strings here. toBanner later resolves them into
 * BannerActions and PaymentType values.
 */
data class BannerDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("metric_action") val metricAction: String? = null,
    @SerializedName("image") val bannerImage: BannerImage? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("action_country_id") val actionCountryId: String? = null,
    @SerializedName("action_payment_system") val actionPaymentSystem: String? = null,
)
