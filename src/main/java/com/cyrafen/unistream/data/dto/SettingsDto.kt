/*
 * Holds the settings payload that Gson parses. Each @SerializedName maps a snake_case JSON key
 * onto a property: mostly on/off flags, plus the nested country and unistream objects. toSettings
 * turns this raw, possibly partial shape into the domain Settings.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is missing from the JSON, or sent
 * as null, stays null instead of failing the parse.
 */
data class SettingsDto(
    @SerializedName("uz_card") val uzCard: Boolean? = null,
    @SerializedName("humo") val humo: Boolean? = null,
    @SerializedName("wallypay") val wallypay: Boolean? = null,
    @SerializedName("bank_deposit") val bankDeposit: Boolean? = null,
    @SerializedName("phone_transfer") val phoneTransfer: Boolean? = null,
    @SerializedName("tajikistan_card") val tajikistanCard: Boolean? = null,
    @SerializedName("patent") val patent: Boolean? = null,
    @SerializedName("megafon") val megafon: Boolean? = null,
    @SerializedName("sbp") val sbp: Boolean? = null,
    @SerializedName("qr_sbp") val qrSbp: Boolean? = null,
    @SerializedName("c2c_sbp") val c2cSbp: Boolean? = null,
    @SerializedName("me2me_sbp") val me2meSbp: Boolean? = null,
    @SerializedName("uniwork") val uniwork: Boolean? = null,
    @SerializedName("revoke_transfer") val revokeTransfer: Boolean? = null,
    @SerializedName("country") val country: CountrySettingsDto? = null,
    @SerializedName("unistream") val unistream: UnistreamSettingsDto? = null,
    @SerializedName("cell_phone") val cellPhone: Boolean? = null,
    @SerializedName("virtual_card") val virtualCard: Boolean? = null,
)
