/*
 * Holds one SBP C2B payment as a request body that Gson maps to and from JSON. Each SerializedName
 * sits on the backing field through @field:, so Gson uses the snake_case key shown. Serializable
 * lets the object pass through Java serialization.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are non-null vals, so every key must be given when the object is built.
 */
data class SbpC2BOperationReq(
    @field:SerializedName("sender_bank_account_id")
    val senderBankAccountId: Int,
    @field:SerializedName("amount")
    val amount: Double,
    @field:SerializedName("currency_code")
    val currencyCode: String,
    @field:SerializedName("recipient_bank_id")
    val recipientBankId: Int,
    @field:SerializedName("end_to_end_id")
    val endToEndId: String,
    @field:SerializedName("qrc_id")
    val qrcId: String,
    @field:SerializedName("payload_control_value")
    val payloadControlValue: String,
    @field:SerializedName("merchant_name")
    val merchantName: String,
    @field:SerializedName("legal_name")
    val legalName: String,
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("comment")
    val comment: String
) : Serializable
