/*
 * Maps the push-details DTO and its nested confirmation push to domain models, replacing nulls
 * with empty or zero defaults.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.SbpConfirmationPush
import com.cyrafen.unistream.domen.model.SbpPushDetails
import util.orZero

/**
 * A null push gives empty ids and codes, zero amount, commission and bankAccountId, and a bank
 * with an empty id and name.
 */
internal fun SbpConfirmationPushDto?.toSbpConfirmationPush(): SbpConfirmationPush = SbpConfirmationPush(
    id = this?.id.orEmpty(),
    amount = this?.amount.orZero(),
    commission = this?.commission.orZero(),
    bankAccountId = this?.bankAccountId.orZero(),
    operationId = this?.operationId.orEmpty(),
    currencyCode = this?.currencyCode.orEmpty(),
    bank = this?.bank.toSbpBank()
)

/**
 * A missing account list becomes an empty list.
 */
internal fun SbpPushDetailsDto?.toSbpPushDetails(): SbpPushDetails = SbpPushDetails(
    confirmationPush = this?.confirmationPush.toSbpConfirmationPush(),
    bankAccounts = this?.bankAccounts?.map { it.toBankAccountWithBalance() }.orEmpty()
)
