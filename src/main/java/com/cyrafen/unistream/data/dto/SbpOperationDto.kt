/*
 * Holds one SBP operation record as Gson reads it from JSON, with each snake_case key bound to a
 * camelCase property through the field-targeted SerializedName alias. Sender, recipient and
 * merchant details sit side by side with nested bank and account objects, and any key missing from
 * the payload leaves its property null. Serializable lets the whole record, nested objects
 * included, pass through Java serialization.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class SbpOperationDto(
    @field:JsonName("id")
    val id: String? = null,
    @field:JsonName("type")
    val type: String? = null,
    @field:JsonName("error")
    val error: ErrorDto? = null,
    @field:JsonName("state")
    val state: String? = null,
    @field:JsonName("amount")
    val amount: Double? = null,
    @field:JsonName("currency_code")
    val currencyCode: String? = null,
    @field:JsonName("created_at")
    val createdAt: String? = null,
    @field:JsonName("comment")
    val comment: String? = null,
    @field:JsonName("antifraud_state")
    val antifraudState: String? = null,
    @field:JsonName("g3_control_number")
    val g3ControlNumber: String? = null,
    @field:JsonName("recipient_phone")
    val recipientPhone: String? = null,
    @field:JsonName("recipient_full_name")
    val recipientFullName: String? = null,
    @field:JsonName("recipient_bank")
    val recipientBank: SbpBankDto? = null,
    @field:JsonName("sender_bank_account")
    val senderBankAccount: BankAccountWithBalanceDto? = null,
    @field:JsonName("sbp_id")
    val sbpId: String? = null,
    @field:JsonName("sender_phone")
    val senderPhone: String? = null,
    @field:JsonName("sender_full_name")
    val senderFullName: String? = null,
    @field:JsonName("sender_bank")
    val senderBank: SbpBankDto? = null,
    @field:JsonName("recipient_bank_account")
    val recipientBankAccount: BankAccountWithBalanceDto? = null,
    @field:JsonName("bank_account")
    val bankAccount: BankAccountWithBalanceDto? = null,
    @field:JsonName("check_agreement_link")
    val checkAgreementLink: String? = null,
    @field:JsonName("qrc_id")
    val qrcId: String? = null,
    @field:JsonName("end_to_end_id")
    val endToEndId: String? = null,
    @field:JsonName("payload_control_value")
    val payloadControlValue: String? = null,
    @field:JsonName("brand_name")
    val brandName: String? = null,
    @field:JsonName("legal_name")
    val legalName: String? = null,
    @field:JsonName("address")
    val address: String? = null,
    @field:JsonName("sender_account_number")
    val senderAccountNumber: String? = null,
    @field:JsonName("merchant_name")
    val merchantName: String? = null
) : Serializable {
}
