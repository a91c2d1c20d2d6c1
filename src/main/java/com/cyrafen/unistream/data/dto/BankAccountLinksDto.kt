/*
 * Wraps the "bind_accounts" array; links stays null when the key is absent.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class BankAccountLinksDto(

    @SerializedName("bind_accounts")
    val links: List<BankAccountLinkDto>? = null

)
