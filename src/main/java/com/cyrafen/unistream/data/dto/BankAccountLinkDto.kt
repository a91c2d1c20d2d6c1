/*
 * Gson model of one bank account link record: ids, date, code, message, QR id, subscription token
 * and purpose, account, phone, legal entity, brand and maximum amount.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Keys here are PascalCase, unlike the snake_case DTOs, so each SerializedName must match that
 * case; maxAmount is an Int, so a fractional JSON value fails parsing.
 */
data class BankAccountLinkDto(

    @SerializedName("Id")
    val id: String? = null,

    @SerializedName("Date")
    val date: String? = null,

    @SerializedName("Code")
    val code: String? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("QrId")
    val qrId: String? = null,

    @SerializedName("SubscriptionToken")
    val subscriptionToken: String? = null,

    @SerializedName("Account")
    val account: String? = null,

    @SerializedName("Phone")
    val phone: String? = null,

    @SerializedName("LegalEntityId")
    val legalEntityId: String? = null,

    @SerializedName("BrandName")
    val brandName: String? = null,

    @SerializedName("SubscriptionPurpose")
    val subscriptionPurpose: String? = null,

    @SerializedName("MaxAmount")
    val maxAmount: Int? = null

)
