/*
 * Gson model of one payment system: code, amount limits, default flag, categories and beneficiary
 * type, all nullable. It is java.io.Serializable, so serializing it also needs CategoryDto to be
 * serializable.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentSystemDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("min_amount")
    val minAmount: Double? = null,
    @SerializedName("max_amount")
    val maxAmount: Double? = null,
    @SerializedName("default")
    val default: Boolean? = null,
    @SerializedName("categories")
    val categories: List<CategoryDto>? = null,
    @SerializedName("beneficiary_type")
    val beneficiaryType: String? = null
) : Serializable
