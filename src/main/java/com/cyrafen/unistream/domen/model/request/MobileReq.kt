package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class which represents request model for mobile operator transfer
 */
data class MobileReq(
    @SerializedName("amount")
    var amount: String,

    @SerializedName("telecommunications_operator_id")
    var mobileOperatorId: String,

    @SerializedName("phone")
    var phone: String,

    @SerializedName("phone_country_id")
    var phoneCountryId: String,

    @SerializedName("posid")
    var posId: String

) : Serializable
