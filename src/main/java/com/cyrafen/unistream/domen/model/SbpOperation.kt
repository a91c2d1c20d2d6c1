/*
 * Holds the details of one operation: its type and state, amount and currency, creation time,
 * sender and recipient parties with their banks and accounts, transfer and QR identifiers, and
 * merchant fields. It implements Serializable, so Java serialization can write it whole, provided
 * every nested type is serializable too.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable
import java.util.Date

/**
 * Equality, hashCode and copy cover every constructor property but not the computed
 * maskedSenderAccountNumber. error is the only nullable property.
 */
data class SbpOperation(
    val id: String,
    val type: SbpOperationType,
    val error: Error?,
    val state: SbpOperationState,
    val amount: Double,
    val currencyCode: String,
    val createdAt: Date,
    val comment: String,
    val antifraudState: String,
    val g3ControlNumber: String,
    val recipientPhone: String,
    val recipientFullName: String,
    val recipientBank: SbpBank,
    val senderBankAccount: BankAccountWithBalance,
    val sbpId: String,
    val senderPhone: String,
    val senderFullName: String,
    val senderBank: SbpBank,
    val recipientBankAccount: BankAccountWithBalance,
    val bankAccount: BankAccountWithBalance,
    val checkAgreementLink: String,
    val qrcId: String,
    val endToEndId: String,
    val payloadControlValue: String,
    val brandName: String,
    val legalName: String,
    val address: String,
    val senderAccountNumber: String,
    val merchantName: String,
) : Serializable {
    /**
     * Only a senderAccountNumber of exactly 20 characters is trimmed and kept; any other length
     * yields an empty string.
     */
    val maskedSenderAccountNumber: String
        get() = if (senderAccountNumber.length == 20) senderAccountNumber.trim() else ""
}
