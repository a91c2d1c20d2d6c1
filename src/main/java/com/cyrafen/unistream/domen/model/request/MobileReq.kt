package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Data class which represents request model for mobile operator transfer
 */
data class MobileReq(
    @b_2("amount")
    var amount: String,

    @b_2("telecommunications_operator_id")
    var mobileOperatorId: String,

    @b_2("phone")
    var phone: String,

    @b_2("phone_country_id")
    var phoneCountryId: String,

    @b_2("posid")
    var posId: String

) : Serializable
