package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field is non-null and read-only, so each value, including comment and address, must be
 * supplied at construction and stays fixed afterwards; equal field values give equal requests.
 */
data class SbpC2BOperationReq(
    @field:b_2("sender_bank_account_id")
    val senderBankAccountId: Int,
    @field:b_2("amount")
    val amount: Double,
    @field:b_2("currency_code")
    val currencyCode: String,
    @field:b_2("recipient_bank_id")
    val recipientBankId: Int,
    @field:b_2("end_to_end_id")
    val endToEndId: String,
    @field:b_2("qrc_id")
    val qrcId: String,
    @field:b_2("payload_control_value")
    val payloadControlValue: String,
    @field:b_2("merchant_name")
    val merchantName: String,
    @field:b_2("legal_name")
    val legalName: String,
    @field:b_2("address")
    val address: String,
    @field:b_2("comment")
    val comment: String
) : Serializable
