package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Must stay Serializable, because VelriZaDto is Serializable and holds these.
 */
data class SbpBankDto(
    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("name")
    val name: String? = null,
) : Serializable
