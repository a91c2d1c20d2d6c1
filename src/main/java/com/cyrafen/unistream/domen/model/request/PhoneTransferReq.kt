package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class which represents request model for phone transfer
 */
data class PhoneTransferReq(
    @SerializedName("source_currency_id") var senderCurrencyId: String?,
    @SerializedName("source_first_name") var senderFirstName: String,
    @SerializedName("source_middle_name") var senderMiddleName: String?,
    @SerializedName("source_last_name") var senderLastName: String?,
    @SerializedName("phone_country_id") var senderPhoneCountryId: String,
    @SerializedName("phone") var senderPhone: String,
    @SerializedName("sender_account_number") var senderAccountNumber: String,
    @SerializedName("additional_requirements") var additionalRequirements: Map<String, String>,
    @SerializedName("recipient_country_id") var recipientCountryId: String,
    @SerializedName("recipient_phone") var recipientPhone: String,
    @SerializedName("recipient_phone_country_id") var recipientPhoneCountryId: String,
    @SerializedName("comment") var recipientMessage: String,
    @SerializedName("recipient_currency_id") var recipientCurrencyId: String,
    @SerializedName("amount") var amount: Double,
    @SerializedName("phone_transfer_bank_id") var phoneTransferBankId: String
) : Serializable
