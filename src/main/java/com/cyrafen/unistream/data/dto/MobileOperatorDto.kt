/*
 * Holds a mobile operator as Gson parses it from snake_case JSON keys; each field is nullable and
 * the class is Serializable.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MobileOperatorDto(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("country_id")
    val countryId: Int? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("ucrm_operator_type")
    val ucrmOperatorType: String? = null
) : Serializable
