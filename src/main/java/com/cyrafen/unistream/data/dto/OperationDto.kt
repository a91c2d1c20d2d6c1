package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an instance can be built from a payload that
 * lacks any subset of keys; an absent key and an explicit null look the same to callers, so each
 * read needs its own null handling. Value types are not uniform across similar fields:
 * sourceCurrencyAmount and detailsRecipientAmount are Double while recipientCurrencyAmount is a
 * String, and several amounts also have separate text forms, so check the declared type before
 * doing arithmetic or comparisons. Because this class implements java.io.Serializable, Java
 * serialization walks every non-null nested value as well (CardDto, CountryDto, the lists and the
 * map), and any of those that is not serializable throws NotSerializableException only when it is
 * actually present. As a data class, equals and hashCode compare all of these properties,
 * including list and map contents.
 */
data class OperationDto(
    @b_2("id") val id: String? = null,
    @b_2("control_transaction_number") val controlTransactionNumber: String? = null,
    @b_2("source_first_name") val sourceFirstName: String? = null,
    @b_2("source_middle_name") val sourceMiddleName: String? = null,
    @b_2("source_last_name") val sourceLastName: String? = null,
    @b_2("source_currency_fee") val sourceCurrencyFee: Double? = null,
    @b_2("source_currency_code") val sourceCurrencyCode: String? = null,
    @b_2("source_card") val sourceCard: CardDto? = null,
    @b_2("source_currency_amount") val sourceCurrencyAmount: Double? = null,
    @b_2("source_currency_amount_str") val sourceCurrencyAmountTxt: String? = null,
    @b_2("total_source_currency_amount") val totalSourceCurrencyAmount: Double? = null,
    @b_2("patent_owner_first_name") val patentOwnerFirstName: String? = null,
    @b_2("patent_owner_middle_name") val patentOwnerMiddleName: String? = null,
    @b_2("patent_owner_last_name") val patentOwnerLastName: String? = null,
    @b_2("recipient_first_name") val recipientFirstName: String? = null,
    @b_2("recipient_middle_name") val recipientMiddleName: String? = null,
    @b_2("recipient_last_name") val recipientLastName: String? = null,
    @b_2("recipient_currency_amount") val recipientCurrencyAmount: String? = null,
    @b_2("recipient_currency_amount_str") val recipientCurrencyAmountTxt: String? = null,
    @b_2("recipient_country") val recipientCountry: CountryDto? = null,
    @b_2("recipient_currency_code") val recipientCurrencyCode: String? = null,
    @b_2("recipient_card") val recipientCard: CardDto? = null,
    @b_2("amount_txt") val amountTxt: String? = null,
    @b_2("client_birthday") val clientBirthday: String? = null,
    @b_2("withdraw_amount_txt") val withdrawAmountTxt: String? = null,
    @b_2("receiver_bank") val receiverBank: String? = null,
    @b_2("identity_document") val identityDocument: String? = null,
    @b_2("operation_type") val operationType: String? = null,
    @b_2("fee_amount_str") val feeAmountStr: String? = null,
    @b_2("fee_currency_code") val feeCurrencyCode: String? = null,
    @b_2("fee_amount_txt") val feeAmountTxt: String? = null,
    @b_2("third_party") val thirdParty: Boolean? = null,
    @b_2("used_favorite_card") val usedFavoriteCard: Boolean? = null,
    @b_2("state") val state: String? = null,
    @b_2("operation_date") val operationDate: String? = null,
    @b_2("operation_time") val operationTime: String? = null,
    @b_2("error_message") val error: String? = null,
    @b_2("email") val email: String? = null,
    @b_2("phone_country_id") val phoneCountryId: String? = null,
    @b_2("bank_title") val bankTitle: String? = null,
    @b_2("bank_id") val bankId: String? = null,
    @b_2("additional_requirement") val additionalRequirement: Map<String, String>? = null,
    @b_2("type") val type: String? = null,
    @b_2("payment_type") val paymentType: String? = null,
    @b_2("inn") val inn: String? = null,
    @b_2("oktmo") val oktmo: String? = null,
    @b_2("phone") val phone: String? = null,
    @b_2("telecommunications_operator") val mobileOperator: MobileOperatorDto? = null,
    @b_2("phone_country") val phoneCountry: PhoneCountryDto? = null,
    @b_2("can_be_updated") val canBeUpdated: Boolean? = null,
    @b_2("sms_confirmation_state") val smsConfirmationState: String? = null,
    @b_2("recipient_name") val recipientName: String? = null,
    @b_2("requisites") val requisites: String? = null,
    @b_2("card_number") val cardNumber: String? = null,
    @b_2("sort_code") val sortCode: String? = null,
    @b_2("recipient_account") val recipientAccount: String? = null,
    @b_2("operation_purpose") val operationPurpose: String? = null,
    @b_2("documents") val edoDocuments: List<EdoDocumentDto>? = null,
    @b_2("bank_account") val bankAccount: BankAccountDto? = null,
    @b_2("beneficiary_type") val beneficiaryType: String? = null,
    @b_2("iban") val iban: String? = null,
    @b_2("beneficiary") val beneficiary: String? = null,
    @b_2("beneficiary_first_name") val beneficiaryFirstName: String? = null,
    @b_2("beneficiary_middle_name") val beneficiaryMiddleName: String? = null,
    @b_2("beneficiary_last_name") val beneficiaryLastName: String? = null,
    @b_2("payment_details") val paymentDetails: String? = null,
    @b_2("after_operation_banners") val afterOperationBanners: List<AfterOperationBannerDto>? = null,
    @b_2("maturity_type") val maturityType: Int? = null,
    @b_2("contract_number") val contractNumber: String? = null,
    @b_2("recipient_bank_bic") val recipientBankBic: String? = null,
    @b_2("recipient_phone") val recipientPhone: String? = null,
    @b_2("recipient_phone_country") val recipientPhoneCountry: PhoneCountryDto? = null,
    @b_2("phone_transfer_bank") val phoneTransferBank: PhoneTransferBankDto? = null,
    @b_2("rate") val rate: String? = null,
    @b_2("details_recipient_amount") val detailsRecipientAmount: Double? = null,
    @b_2("details_recipient_currency_code") val detailsRecipientCurrencyCode: String? = null
) : Serializable
