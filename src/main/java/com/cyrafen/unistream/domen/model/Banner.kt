/*
 * Immutable banner record that pairs display text and image URLs with an action, its country id
 * and an optional payment type.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Banner(
    val id: String,
    val imageUrl: String,
    val link: String,
    val content: String,
    val title: String,
    val metricAction: String,
    val bannerImageUrl: String,
    val action: BannerActions,
    val actionCountryId: String,
    val actionPaymentType: PaymentType?,
): Serializable
