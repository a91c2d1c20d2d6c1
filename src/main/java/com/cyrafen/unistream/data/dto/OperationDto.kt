/*
 * Holds one money operation as the server sends it in JSON, covering sender, recipient, amounts,
 * fees, bank details, state and follow-up banners in one flat record. Gson fills it by matching
 * each @SerializedName key to its property, so Kotlin names can change freely but the key strings
 * must match the server exactly. Nested objects such as cards, countries and bank accounts are
 * mapped into their own DTO types. Implementing Serializable lets a whole operation be written
 * with Java serialization.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter is nullable and defaults to null, so the JVM also gets a parameterless
 * constructor, and any key missing from the JSON is left null rather than failing. Readers must
 * therefore null-check each field. Some names differ from their keys: error comes from
 * error_message, mobileOperator from telecommunications_operator, edoDocuments from documents, and
 * sourceCurrencyAmountTxt from source_currency_amount_str. Source amounts and fee are Double, but
 * recipientCurrencyAmount is a String, so each needs its own formatting. Java serialization only
 * succeeds if every non-null nested DTO, list element and map value here is also Serializable. As
 * a data class, equals, hashCode and copy cover all of these fields.
 */
data class OperationDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("control_transaction_number") val controlTransactionNumber: String? = null,
    @SerializedName("source_first_name") val sourceFirstName: String? = null,
    @SerializedName("source_middle_name") val sourceMiddleName: String? = null,
    @SerializedName("source_last_name") val sourceLastName: String? = null,
    @SerializedName("source_currency_fee") val sourceCurrencyFee: Double? = null,
    @SerializedName("source_currency_code") val sourceCurrencyCode: String? = null,
    @SerializedName("source_card") val sourceCard: CardDto? = null,
    @SerializedName("source_currency_amount") val sourceCurrencyAmount: Double? = null,
    @SerializedName("source_currency_amount_str") val sourceCurrencyAmountTxt: String? = null,
    @SerializedName("total_source_currency_amount") val totalSourceCurrencyAmount: Double? = null,
    @SerializedName("patent_owner_first_name") val patentOwnerFirstName: String? = null,
    @SerializedName("patent_owner_middle_name") val patentOwnerMiddleName: String? = null,
    @SerializedName("patent_owner_last_name") val patentOwnerLastName: String? = null,
    @SerializedName("recipient_first_name") val recipientFirstName: String? = null,
    @SerializedName("recipient_middle_name") val recipientMiddleName: String? = null,
    @SerializedName("recipient_last_name") val recipientLastName: String? = null,
    @SerializedName("recipient_currency_amount") val recipientCurrencyAmount: String? = null,
    @SerializedName("recipient_currency_amount_str") val recipientCurrencyAmountTxt: String? = null,
    @SerializedName("recipient_country") val recipientCountry: CountryDto? = null,
    @SerializedName("recipient_currency_code") val recipientCurrencyCode: String? = null,
    @SerializedName("recipient_card") val recipientCard: CardDto? = null,
    @SerializedName("amount_txt") val amountTxt: String? = null,
    @SerializedName("client_birthday") val clientBirthday: String? = null,
    @SerializedName("withdraw_amount_txt") val withdrawAmountTxt: String? = null,
    @SerializedName("receiver_bank") val receiverBank: String? = null,
    @SerializedName("identity_document") val identityDocument: String? = null,
    @SerializedName("operation_type") val operationType: String? = null,
    @SerializedName("fee_amount_str") val feeAmountStr: String? = null,
    @SerializedName("fee_currency_code") val feeCurrencyCode: String? = null,
    @SerializedName("fee_amount_txt") val feeAmountTxt: String? = null,
    @SerializedName("third_party") val thirdParty: Boolean? = null,
    @SerializedName("used_favorite_card") val usedFavoriteCard: Boolean? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("operation_date") val operationDate: String? = null,
    @SerializedName("operation_time") val operationTime: String? = null,
    @SerializedName("error_message") val error: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone_country_id") val phoneCountryId: String? = null,
    @SerializedName("bank_title") val bankTitle: String? = null,
    @SerializedName("bank_id") val bankId: String? = null,
    @SerializedName("additional_requirement") val additionalRequirement: Map<String, String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("inn") val inn: String? = null,
    @SerializedName("oktmo") val oktmo: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("telecommunications_operator") val mobileOperator: MobileOperatorDto? = null,
    @SerializedName("phone_country") val phoneCountry: PhoneCountryDto? = null,
    @SerializedName("can_be_updated") val canBeUpdated: Boolean? = null,
    @SerializedName("sms_confirmation_state") val smsConfirmationState: String? = null,
    @SerializedName("recipient_name") val recipientName: String? = null,
    @SerializedName("requisites") val requisites: String? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("sort_code") val sortCode: String? = null,
    @SerializedName("recipient_account") val recipientAccount: String? = null,
    @SerializedName("operation_purpose") val operationPurpose: String? = null,
    @SerializedName("documents") val edoDocuments: List<EdoDocumentDto>? = null,
    @SerializedName("bank_account") val bankAccount: BankAccountDto? = null,
    @SerializedName("beneficiary_type") val beneficiaryType: String? = null,
    @SerializedName("iban") val iban: String? = null,
    @SerializedName("beneficiary") val beneficiary: String? = null,
    @SerializedName("beneficiary_first_name") val beneficiaryFirstName: String? = null,
    @SerializedName("beneficiary_middle_name") val beneficiaryMiddleName: String? = null,
    @SerializedName("beneficiary_last_name") val beneficiaryLastName: String? = null,
    @SerializedName("payment_details") val paymentDetails: String? = null,
    @SerializedName("after_operation_banners") val afterOperationBanners: List<AfterOperationBannerDto>? = null,
    @SerializedName("maturity_type") val maturityType: Int? = null,
    @SerializedName("contract_number") val contractNumber: String? = null,
    @SerializedName("recipient_bank_bic") val recipientBankBic: String? = null,
    @SerializedName("recipient_phone") val recipientPhone: String? = null,
    @SerializedName("recipient_phone_country") val recipientPhoneCountry: PhoneCountryDto? = null,
    @SerializedName("phone_transfer_bank") val phoneTransferBank: PhoneTransferBankDto? = null,
    @SerializedName("rate") val rate: String? = null,
    @SerializedName("details_recipient_amount") val detailsRecipientAmount: Double? = null,
    @SerializedName("details_recipient_currency_code") val detailsRecipientCurrencyCode: String? = null
) : Serializable
