package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so an instance can be built with any subset set.
 * Conversion to the domain model replaces each null with a fixed default.
 */
data class SettingsDto(
    @b_2("uz_card") val uzCard: Boolean? = null,
    @b_2("humo") val humo: Boolean? = null,
    @b_2("wallypay") val wallypay: Boolean? = null,
    @b_2("bank_deposit") val bankDeposit: Boolean? = null,
    @b_2("phone_transfer") val phoneTransfer: Boolean? = null,
    @b_2("tajikistan_card") val tajikistanCard: Boolean? = null,
    @b_2("patent") val patent: Boolean? = null,
    @b_2("megafon") val megafon: Boolean? = null,
    @b_2("sbp") val sbp: Boolean? = null,
    @b_2("qr_sbp") val qrSbp: Boolean? = null,
    @b_2("c2c_sbp") val c2cSbp: Boolean? = null,
    @b_2("me2me_sbp") val me2meSbp: Boolean? = null,
    @b_2("uniwork") val uniwork: Boolean? = null,
    @b_2("revoke_transfer") val revokeTransfer: Boolean? = null,
    @b_2("country") val country: CountrySettingsDto? = null,
    @b_2("unistream") val unistream: UnistreamSettingsDto? = null,
    @b_2("cell_phone") val cellPhone: Boolean? = null,
    @b_2("virtual_card") val virtualCard: Boolean? = null,
)
