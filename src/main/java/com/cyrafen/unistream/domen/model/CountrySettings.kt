/*
 * Groups a country's menu flags, write-off currency (as code and numeric id) and a revoke flag.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class CountrySettings(
        val navigationMenu: CountryMenuSettings,
        val writeOffCurrency: String,
        val writeOffCurrencyId: Int,
        val revokeTransfer: Boolean
) : Serializable
