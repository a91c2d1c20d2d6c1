/*
 * Maps a possibly null B2pOrderDto to B2pOrder, using orEmpty for text and orZero for numbers.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.B2pOrder
import util.orZero

fun B2pOrderDto?.toB2pOrder() =
    B2pOrder(
        id = this?.id.orEmpty(),
        signature = this?.signature.orEmpty(),
        amount = this?.amount.orZero(),
        fee = this?.fee.orZero(),
        actualOperationAmount = this?.actualOperationAmount.orZero()
    )
