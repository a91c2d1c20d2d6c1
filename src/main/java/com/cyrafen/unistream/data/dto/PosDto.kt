/*
 * Gson shape of a Pos record; its id is read from the JSON key pos_id.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class PosDto(
    @field:SerializedName("pos_id")
    val id: String? = null,

    @field:SerializedName("sector")
    val sector: String? = null,
)
