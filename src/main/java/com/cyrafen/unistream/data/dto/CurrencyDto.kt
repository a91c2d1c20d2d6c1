/*
 * Carries one currency as Gson reads it from JSON, including its payment systems and its min and
 * max limits.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as JsonField

/**
 * paymentSystems has no default, so Kotlin callers must pass it; code, min and max are var and can
 * be changed after parsing.
 */
data class CurrencyDto(
    @JsonField("id") val id: String? = null,
    @JsonField("code") var code: String? = null,
    @JsonField("code_iso") val codeIso: String? = null,
    @JsonField("payment_systems") val paymentSystems: List<PaymentSystemDto>?,
    @JsonField("min") var min: Long? = null,
    @JsonField("max") var max: Long? = null,
    @JsonField("title") val title: String? = null,
)
