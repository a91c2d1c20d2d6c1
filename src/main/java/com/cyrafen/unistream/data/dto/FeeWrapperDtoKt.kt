/*
 * Converts nullable fee DTOs into the domain Fee and FeeWrapper models, turning missing strings
 * into empty text and passing numbers through orZero.
 */
package com.cyrafen.unistream.data.dto

import util.orZero

import com.cyrafen.unistream.domen.model.Fee
import com.cyrafen.unistream.domen.model.FeeWrapper

private fun toFee(dto: FeeDto?) = Fee(
    dto?.name.orEmpty(),
    dto?.acceptedAmount.orZero(),
    dto?.acceptedCurrency.orEmpty(),
    dto?.withdrawAmount.orZero(),
    dto?.withdrawCurrency.orEmpty(),
    dto?.rate.orZero(),
    dto?.acceptedTotalFee.orZero(),
    dto?.acceptedTotalFeeCurrency.orEmpty()
)

/**
 * A null wrapper or a null fee list gives an empty list, never null, and each entry is converted
 * by toFee.
 */
fun toFeeWrapper(dto: FeeWrapperDto?) = FeeWrapper(
    dto?.message.orEmpty(),
    dto?.fees?.map { toFee(it) } ?: emptyList()
)
