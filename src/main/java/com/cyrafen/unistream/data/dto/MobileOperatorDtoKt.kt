/*
 * Turns nullable operator DTOs into MobileOperator models, filling gaps with empty strings or zero
 * and resolving the type string through MobileOperatorType.getByValue.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.MobileOperator
import com.cyrafen.unistream.domen.model.MobileOperatorType
import util.orZero

fun MobileOperatorDto?.toMobileOperator(): MobileOperator {
    return MobileOperator(
        id = this?.id.orEmpty(),
        countryId = this?.countryId.orZero(),
        name = this?.name.orEmpty(),
        ucrmOperatorType = this?.ucrmOperatorType.orEmpty().let { MobileOperatorType.getByValue(it) }
    )
}

/**
 * A null list yields an empty list rather than null.
 */
fun List<MobileOperatorDto>?.toMobileOperators(): List<MobileOperator> {
    return this?.map { it.toMobileOperator() } ?: emptyList()
}
