/*
 * Converts nullable SBP operation DTOs into domain models, putting empty strings, zero numbers or
 * empty lists in place of missing values, so even a null DTO yields a complete object. The page
 * converter sends each operation through toSbpOperation, which builds its nested banks and bank
 * accounts with the same null-tolerant helpers.
 */
package com.cyrafen.unistream.data.dto

import androidx.activity.r_2
import com.cyrafen.unistream.domen.model.SbpBank
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.domen.model.SbpOperationType
import com.cyrafen.unistream.domen.model.SbpOperations
import util.orZero

/**
 * A null bank becomes one with an empty id and name. The DTO has no selection flag, so selected
 * comes from the caller and defaults to false.
 */
internal fun SbpBankDto?.toSbpBank(selected: Boolean = false): SbpBank = SbpBank(
    this?.id.orEmpty(),
    this?.name.orEmpty(),
    selected
)

/**
 * A null page yields an empty operation list, and its pagination is passed to toPagination even
 * when null.
 */
internal fun SbpOperationsDto?.toSbpOperations() = SbpOperations(
    operations = this?.operations.toSbpOperationList(),
    pagination = this?.pagination.toPagination()
)

/**
 * A null list maps to an empty list rather than null, and each element is converted in its
 * original order.
 */
internal fun List<SbpOperationDto>?.toSbpOperationList(): List<SbpOperation> =
    this?.map { it.toSbpOperation() }.orEmpty()

/**
 * Unwraps the nested operation. A null wrapper or a missing operation gives the same defaults as a
 * null DTO.
 */
internal fun SbpOperationWrapperDto?.toSbpOperation(): SbpOperation = this?.operation.toSbpOperation()

/**
 * Each field is defaulted on its own, so a partly filled response still produces an operation.
 * Only error stays null when absent, and the raw createdAt, possibly null, goes through the r_2
 * calls.
 */
internal fun SbpOperationDto?.toSbpOperation(): SbpOperation = SbpOperation(
    id = this?.id.orEmpty(),
    type = SbpOperationType.getByValue(this?.type.orEmpty()),
    error = this?.error?.toError(),
    state = SbpOperationState.getByValue(this?.state.orEmpty()),
    amount = this?.amount.orZero(),
    currencyCode = this?.currencyCode.orEmpty(),
    createdAt = r_2.r(r_2.u(this?.createdAt, 1, 0)),
    comment = this?.comment.orEmpty(),
    antifraudState = this?.antifraudState.orEmpty(),
    g3ControlNumber = this?.g3ControlNumber.orEmpty(),
    recipientPhone = this?.recipientPhone.orEmpty(),
    recipientFullName = this?.recipientFullName.orEmpty(),
    recipientBank = this?.recipientBank.toSbpBank(),
    recipientBankAccount = this?.recipientBankAccount.toBankAccountWithBalance(),
    sbpId = this?.sbpId.orEmpty(),
    senderPhone = this?.senderPhone.orEmpty(),
    senderFullName = this?.senderFullName.orEmpty(),
    senderBank = this?.senderBank.toSbpBank(),
    senderBankAccount = this?.senderBankAccount.toBankAccountWithBalance(),
    bankAccount = this?.bankAccount.toBankAccountWithBalance(),
    checkAgreementLink = this?.checkAgreementLink.orEmpty(),
    qrcId = this?.qrcId.orEmpty(),
    endToEndId = this?.endToEndId.orEmpty(),
    payloadControlValue = this?.payloadControlValue.orEmpty(),
    brandName = this?.brandName.orEmpty(),
    legalName = this?.legalName.orEmpty(),
    address = this?.address.orEmpty(),
    senderAccountNumber = this?.senderAccountNumber.orEmpty(),
    merchantName = this?.merchantName.orEmpty()
)
