/*
 * Gson response model holding two optional bank lists, "user_sbp_banks" and "sbp_banks"; either is
 * null when absent.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableBanksDto(

    @SerializedName("user_sbp_banks")
    val userVelriZa: List<AvailableBankDto>? = null,

    @SerializedName("sbp_banks")
    val velriZa: List<AvailableBankDto>? = null

) : Serializable
