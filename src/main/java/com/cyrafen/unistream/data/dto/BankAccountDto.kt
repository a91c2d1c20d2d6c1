/*
 * Serializable Gson model of a bank account: nullable numeric id and account number string.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankAccountDto(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("number")
    val number: String? = null,

    ) : Serializable
