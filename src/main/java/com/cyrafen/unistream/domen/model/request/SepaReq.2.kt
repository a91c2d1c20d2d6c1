package com.cyrafen.unistream.domen.model.request

import util.orZero as toDoubleOrZero
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.TransferData

/**
 * Absent sender, card or pos fields become empty strings. date carries operationDocumentId only
 * for UR_NAME beneficiaries, otherwise empty. Duplicate requirement identifiers keep the last
 * value in additionalInfo.
 */
fun TransferData.toSepaReq() = SepaReq(
    withdrawAmount = card?.withdrawAmount.toDoubleOrZero(),
    posId = card?.pos?.id.orEmpty(),
    null,
    beneficiaryType = beneficiaryType?.value.orEmpty(),
    beneficiaryUrName = beneficiaryUrName,

    beneficiaryFirstName = recipientFirstName,
    beneficiaryMiddleName = recipientMiddleName,
    beneficiaryLastName = recipientLastName,

    senderFirstName = sender?.firstName.orEmpty(),
    senderMiddleName = sender?.middleName.orEmpty(),
    senderLastName = sender?.lastName.orEmpty(),
    senderPhone = sender?.phone.orEmpty(),

    senderCountryId = sender?.countryId.orEmpty(),

    paymentDetails = paymentDetails,

    iban = iban,
    date = if (beneficiaryType == BeneficiaryType.UR_NAME) operationDocumentId else "",

    additionalInfo = additionalRequirements.associateBy({ it.identifier }, { it.value })
)
