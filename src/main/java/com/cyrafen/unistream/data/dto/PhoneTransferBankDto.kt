/*
 * Gson shape of a bank used for phone transfers. Every field is nullable with a null default, so
 * an absent JSON key leaves null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

data class PhoneTransferBankDto(
    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("name_en")
    val nameEn: String? = null,

    @field:SerializedName("need_select_card")
    val needSelectCard: Boolean? = null,

    @field:SerializedName("info")
    val info: String? = null
)
