/*
 * Gson model of one bank entry, in which each field is nullable and stays null when its key is
 * missing from the JSON.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable works here because the Int, String and Boolean fields are all serializable.
 */
data class AvailableBankDto(
    @field:SerializedName(value = "id")
    val id: Int? = null,

    @field:SerializedName(value = "name")
    val name: String? = null,

    @field:SerializedName(value = "name_rus")
    val nameRus: String? = null,

    @field:SerializedName(value = "member_id")
    val memberId: String? = null,

    @field:SerializedName(value = "disabled")
    val disabled: Boolean? = null,

    @field:SerializedName(value = "created_at")
    val createdAt: String? = null,

    @field:SerializedName(value = "updated_at")
    val updatedAt: String? = null,
) : Serializable
