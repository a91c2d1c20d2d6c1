/*
 * Holds extra details from a JSON response: block time, whether the password was dropped, card BIN
 * errors and lost login attempts.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as JsonField
import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through Java serialization when every field
 * value is serializable too.
 */
data class DetailsDto(
    @JsonField("block_time") val blockTime: Long? = null,
    @JsonField("password_dropped") val passwordDropped: Boolean? = null,
    @JsonField("card_bin") val cardBin: List<ErrorBasicDto>? = null,
    @JsonField("attempts_login_lost") val attemptsLoginLost: Long? = null,
) : Serializable
