/*
 * Turns the card operations wrapper into a domain list. A null wrapper or a null operations list
 * gives an empty list, and each element is converted with defaults.
 */
package com.cyrafen.unistream.data.dto

import util.toDouble

import androidx.activity.r_2

import com.cyrafen.unistream.domen.model.UnistreamCardOperation
import com.cyrafen.unistream.domen.model.UnistreamCardOperationDirection

fun UnistreamCardOperationsDto?.toUnistreamCardOperationsList(): List<UnistreamCardOperation> = this?.operations?.map { it.toUnistreamCardOperation() } ?: emptyList()

/**
 * Both date strings are handed to the r_2 calls as they are, possibly null, while direction is
 * looked up via getByValue with an empty string when missing.
 */
fun UnistreamCardOperationDto?.toUnistreamCardOperation() = UnistreamCardOperation(
    operationDate = r_2.r(r_2.u(this?.operationDate, 6, 0)),
    operationNumber = this?.operationNumber ?: "",
    executionDate = r_2.r(r_2.u(this?.executionDate, 6, 0)),
    operationDirection = UnistreamCardOperationDirection.getByValue(this?.operationDirection ?: ""),
    cardCurrencyShortName = this?.cardCurrencyShortName ?: "",
    status = this?.status ?: "",
    cardAvailableAccountBalance = (this?.cardAvailableAccountBalance).toDouble(),
    cardCurrencyAmount = (this?.cardCurrencyAmount).toDouble(),
    operationDescription = this?.operationDescription ?: ""
)
