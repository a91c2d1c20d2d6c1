package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Data class which represents request model for phone transfer
 */
data class PhoneTransferReq(
    @b_2("source_currency_id") var senderCurrencyId: String?,
    @b_2("source_first_name") var senderFirstName: String,
    @b_2("source_middle_name") var senderMiddleName: String?,
    @b_2("source_last_name") var senderLastName: String?,
    @b_2("phone_country_id") var senderPhoneCountryId: String,
    @b_2("phone") var senderPhone: String,
    @b_2("sender_account_number") var senderAccountNumber: String,
    @b_2("additional_requirements") var additionalRequirements: Map<String, String>,
    @b_2("recipient_country_id") var recipientCountryId: String,
    @b_2("recipient_phone") var recipientPhone: String,
    @b_2("recipient_phone_country_id") var recipientPhoneCountryId: String,
    @b_2("comment") var recipientMessage: String,
    @b_2("recipient_currency_id") var recipientCurrencyId: String,
    @b_2("amount") var amount: Double,
    @b_2("phone_transfer_bank_id") var phoneTransferBankId: String
) : Serializable
