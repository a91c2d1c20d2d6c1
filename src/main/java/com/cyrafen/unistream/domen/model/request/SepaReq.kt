package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import util.orZero as toDoubleOrZero
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.TransferData

/**
 * Fields are mutable, and the generated equals and hashCode read them, so changing one after
 * storing the request in a hash-based collection breaks lookup. Java serialization succeeds only
 * if the concrete additionalRequirements map is itself serializable.
 */
data class SepaReq(
    @field:SerializedName("amount")
    var amount: Double,
    @field:SerializedName("posid")
    var posid: String,
    @field:SerializedName("source_currency_id")
    var sourceCurrencyId: String?,
    @field:SerializedName("beneficiary_type")
    var beneficiaryType: String?,
    @field:SerializedName("beneficiary_ur_name")
    var beneficiaryUrName: String?,
    @field:SerializedName("beneficiary_first_name")
    var beneficiaryFirstName: String?,
    @field:SerializedName("beneficiary_middle_name")
    var beneficiaryMiddleName: String?,
    @field:SerializedName("beneficiary_last_name")
    var beneficiaryLastName: String?,
    @field:SerializedName("source_first_name")
    var sourceFirstName: String?,
    @field:SerializedName("source_middle_name")
    var sourceMiddleName: String?,
    @field:SerializedName("source_last_name")
    var sourceLastName: String?,
    @field:SerializedName("phone")
    var phone: String?,
    @field:SerializedName("phone_country_id")
    var phoneCountryId: String?,
    @field:SerializedName("payment_details")
    var paymentDetails: String?,
    @field:SerializedName("iban")
    var iban: String?,
    @field:SerializedName("operation_document_id")
    var operationDocumentId: String?,
    @field:SerializedName("additional_requirements")
    var additionalRequirements: Map<String, String>
) : Serializable

/**
 * Absent sender, card or pos fields become empty strings. operationDocumentId is sent only
 * for UR_NAME beneficiaries, otherwise empty. Duplicate requirement identifiers keep the last
 * value in additionalRequirements.
 */
fun TransferData.toSepaReq() = SepaReq(
    amount = card?.withdrawAmount.toDoubleOrZero(),
    posid = card?.pos?.id.orEmpty(),
    sourceCurrencyId = null,
    beneficiaryType = beneficiaryType?.value.orEmpty(),
    beneficiaryUrName = beneficiaryUrName,

    beneficiaryFirstName = recipientFirstName,
    beneficiaryMiddleName = recipientMiddleName,
    beneficiaryLastName = recipientLastName,

    sourceFirstName = sender?.firstName.orEmpty(),
    sourceMiddleName = sender?.middleName.orEmpty(),
    sourceLastName = sender?.lastName.orEmpty(),
    phone = sender?.phone.orEmpty(),

    phoneCountryId = sender?.countryId.orEmpty(),

    paymentDetails = paymentDetails,

    iban = iban,
    operationDocumentId = if (beneficiaryType == BeneficiaryType.UR_NAME) operationDocumentId else "",

    additionalRequirements = additionalRequirements.associateBy({ it.identifier }, { it.value })
)
