package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Implements java.io.Serializable, so CategoryDto elements must also be serializable.
 */
data class PaymentSystemDto(
    @b_2("code")
    val code: String? = null,
    @b_2("min_amount")
    val minAmount: Double? = null,
    @b_2("max_amount")
    val maxAmount: Double? = null,
    @b_2("default")
    val default: Boolean? = null,
    @b_2("categories")
    val categories: List<CategoryDto>? = null,
    @b_2("beneficiary_type")
    val beneficiaryType: String? = null
) : Serializable
