/*
 * Maps nullable payment system DTOs to domain PaymentSystem values, substituting fallbacks for
 * missing fields.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.PaymentSystem
import com.cyrafen.unistream.domen.model.PaymentType
import util.orFalse
import util.orZero

fun PaymentSystemDto?.toPaymentSystem() = PaymentSystem(
    code = PaymentType.getByValue(this?.code.orEmpty()) ?: PaymentType.CARD,
    minAmount = this?.minAmount.orZero(),
    maxAmount = this?.maxAmount.orZero(),
    default = this?.default.orFalse(),
    categories = this?.categories.toCategoryList(),
    beneficiaryType = BeneficiaryType.getByValue(this?.beneficiaryType)
)

/**
 * A null list gives an empty list; otherwise each element is mapped in order.
 */
fun List<PaymentSystemDto>?.toPaymentSystemList() = this?.map { it.toPaymentSystem() }.orEmpty()
