/*
 * Gson-mapped card record from the server, keeping the JSON snake_case keys apart from the Kotlin
 * names through SerializedName. Every field is nullable with a null default, so a missing key
 * leaves null. It implements Serializable so it can go where Java serialization is required.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * name, expiry month and year, and cvc are var, so they can be changed after parsing; the other
 * fields are fixed.
 */
data class CardDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("expire_month")
    var expireMonth: String? = null,
    @SerializedName("expire_year")
    var expireYear: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("cvc")
    var cvc: String? = null,
    @SerializedName("need_check_cvc")
    val needCvc: Boolean? = null,
    @SerializedName("emitter")
    val emitter: String? = null,
    @SerializedName("emitter_message")
    val emitterMessage: String? = null,
    @SerializedName("mask")
    val mask: String? = null
) : Serializable
