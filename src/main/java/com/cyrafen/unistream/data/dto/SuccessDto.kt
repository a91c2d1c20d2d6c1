package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * The flag stays nullable here and is not defaulted to false.
 */
data class SuccessDto(
    @b_2("success") val value: Boolean? = null,
) : Serializable
