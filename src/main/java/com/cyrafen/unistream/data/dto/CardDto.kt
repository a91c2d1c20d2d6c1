package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field defaults to null; toCard turns missing strings into empty strings and needCvc into
 * false.
 */
data class CardDto(
    @b_2("id")
    val id: String? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("number")
    val number: String? = null,
    @b_2("expire_month")
    var expireMonth: String? = null,
    @b_2("expire_year")
    var expireYear: String? = null,
    @b_2("token")
    val token: String? = null,
    @b_2("cvc")
    var cvc: String? = null,
    @b_2("need_check_cvc")
    val needCvc: Boolean? = null,
    @b_2("emitter")
    val emitter: String? = null,
    @b_2("emitter_message")
    val emitterMessage: String? = null,
    @b_2("mask")
    val mask: String? = null
) : Serializable
