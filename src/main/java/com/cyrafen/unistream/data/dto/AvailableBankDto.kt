package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class AvailableBankDto(
    @field:b_2(value = "id")
    val id: Int? = null,

    @field:b_2(value = "name")
    val name: String? = null,

    @field:b_2(value = "name_rus")
    val nameRus: String? = null,

    @field:b_2(value = "member_id")
    val memberId: String? = null,

    @field:b_2(value = "disabled")
    val disabled: Boolean? = null,

    @field:b_2(value = "created_at")
    val createdAt: String? = null,

    @field:b_2(value = "updated_at")
    val updatedAt: String? = null,
) : Serializable
