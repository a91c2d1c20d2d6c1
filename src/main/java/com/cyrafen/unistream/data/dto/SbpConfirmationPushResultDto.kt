/*
 * Gson shape of a push result that carries only the nullable user_bank_exist flag.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class SbpConfirmationPushResultDto(
    @field:SerializedName("user_bank_exist")
    val userBankExist: Boolean? = null,
)
