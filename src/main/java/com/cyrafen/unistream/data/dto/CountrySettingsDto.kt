/*
 * Holds per-country settings read from JSON: the nested menu flags, the write-off currency as text
 * and as an id, and whether transfers can be revoked.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as JsonField

data class CountrySettingsDto(
    @JsonField("navigation_menu")
    val navigationMenu: CountryMenuSettingsDto? = null,
    @JsonField("write_off_currency")
    val writeOffCurrency: String? = null,
    @JsonField("write_off_currency_id")
    val writeOffCurrencyId: Int? = null,
    @JsonField("revoke_transfer")
    val revokeTransfer: Boolean? = null
)
