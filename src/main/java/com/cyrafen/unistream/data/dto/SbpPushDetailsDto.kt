/*
 * Gson-deserialized SBP confirmation push plus its bank accounts; either part may be null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class SbpPushDetailsDto(

    @SerializedName("sbp_confirmation_push")
    val confirmationPush: SbpConfirmationPushDto? = null,

    @SerializedName("bank_accounts")
    val bankAccounts: List<BankAccountWithBalanceDto>? = null
)
