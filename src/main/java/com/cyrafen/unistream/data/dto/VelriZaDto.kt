package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The default bank arrives apart from the list; toVelriZa merges them.
 */
data class VelriZaDto(
    @field:SerializedName("default_bank")
    val defaultBank: SbpBankDto? = null,

    @field:SerializedName("banks")
    val banks: List<SbpBankDto>? = null
) : Serializable
