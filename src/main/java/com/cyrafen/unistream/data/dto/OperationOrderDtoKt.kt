/*
 * Maps a possibly null OperationOrderDto onto the domain OperationOrder, using empty strings for
 * missing text.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.OperationOrder
import util.orZero
import util.orZero as orZeroInt

fun OperationOrderDto?.toOperationOrder(): OperationOrder {
    // Positional order is id, signature, commission, amount, sector; the Int sector uses the
    // aliased orZeroInt import.
    return OperationOrder(
        this?.b2pOrderId ?: "",
        this?.signature ?: "",
        this?.actualOperationCommission.orZero(),
        this?.actualOperationAmount.orZero(),
        this?.sector.orZeroInt()
    )
}
