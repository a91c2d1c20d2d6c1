/*
 * Gson-mapped country entry for phone input: id, title, dialing code, phone mask, availability
 * flag and a nested list of operator DTOs.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as FieldName

import java.io.Serializable

/**
 * Java serialization of this class also serializes every MobileOperatorDto in the list, so those
 * entries must be serializable too.
 */
data class MobileCountryDto(
    @FieldName("id")
    val id: String?=null,
    @FieldName("title")
    val title: String?=null,
    @FieldName("phone_code")
    val phoneCode: String?=null,
    @FieldName("phone_mask")
    val phoneMask: String?=null,
    @FieldName("is_country_available_for_phone_cell")
    val countryAvailableForPhoneCell:Boolean?=null,
    @FieldName("telecommunications_operators")
    val mobileOperators: List<MobileOperatorDto>?=null,
):Serializable
