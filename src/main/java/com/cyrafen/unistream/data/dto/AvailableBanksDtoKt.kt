/*
 * Converts nullable bank DTOs into AvailableBank domain objects, giving every missing field a
 * fallback.
 */
package com.cyrafen.unistream.data.dto

import androidx.activity.r_2
import com.cyrafen.unistream.domen.model.AvailableBank
import util.orFalse as toBoolean
import util.toInt

/**
 * A null receiver is allowed: each safe call then passes null to its fallback helper.
 */
fun AvailableBankDto?.toAvailableBank(): AvailableBank {
    return AvailableBank(
        id = this?.id.toInt(),
        name = this?.name.orEmpty(),
        nameRus = this?.nameRus.orEmpty(),
        memberId = this?.memberId.orEmpty(),
        disabled = this?.disabled.toBoolean(),
        createdAt = r_2.r(r_2.u(this?.createdAt, 1, 0)),
        updatedAt = r_2.r(r_2.u(this?.updatedAt, 1, 0))
    )
}

/**
 * A null list yields an empty list; otherwise each element is mapped.
 */
fun List<AvailableBankDto>?.toAvailableBankList(): List<AvailableBank> {
    return this?.map { it.toAvailableBank() } ?: emptyList()
}
