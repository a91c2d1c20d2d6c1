/*
 * Maps collected mobile top-up data to a MobileReq request.
 */
@file:JvmName("MobileDataKt")

package com.cyrafen.unistream.domen.model

import com.cyrafen.unistream.domen.model.request.MobileReq

/**
 * A missing operator, a missing card or a card without pos gives an empty id string instead of
 * null.
 */
fun MobileData.toMobileReq(): MobileReq {
    return MobileReq(
        amount = amount,
        mobileOperatorId = mobileOperator?.id.orEmpty(),
        phone = phone,
        phoneCountryId = phoneCountryId,
        posId = card?.pos?.id.orEmpty()
    )
}
