/*
 * Maps a non-null BannerDto into a domain Banner, turning every missing string into an empty one.
 */
@file:JvmName("BannerDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.BannerActions
import com.cyrafen.unistream.domen.model.PaymentType

/**
 * bannerImageUrl is empty when either the image or its url is missing. A missing action or payment
 * system is looked up as an empty string.
 */
fun BannerDto.toBanner(): Banner = Banner(
    id = id.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    link = link.orEmpty(),
    content = content.orEmpty(),
    title = title.orEmpty(),
    metricAction = metricAction.orEmpty(),
    bannerImageUrl = bannerImage?.url.orEmpty(),
    action = BannerActions.getByValue(action.orEmpty()),
    actionCountryId = actionCountryId.orEmpty(),
    actionPaymentType = PaymentType.getByValue(actionPaymentSystem.orEmpty())
)
