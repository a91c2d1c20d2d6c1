/*
 * Turns error DTOs into domain Error objects, filling each missing string with empty text and
 * passing details to toDetails, which also accepts null.
 */
@file:JvmName("ErrorWrapperDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Details
import com.cyrafen.unistream.domen.model.Error
import com.cyrafen.unistream.domen.model.ErrorBasic
import util.orFalse
import util.orZero

/**
 * A null DetailsDto or a missing attemptsLoginLost gives 5, and a missing cardBin gives an empty
 * list. Each cardBin entry keeps only its error text.
 */
fun DetailsDto?.toDetails(): Details {
    return Details(
        blockTime = this?.blockTime.orZero(),
        passwordDropped = this?.passwordDropped.orFalse(),
        cardBin = this?.cardBin?.map { ErrorBasic(it.error.orEmpty()) } ?: emptyList(),
        attemptsLoginLost = this?.attemptsLoginLost ?: 5L
    )
}

fun ErrorDto.toError(): Error {
    return Error(
        this.type.orEmpty(),
        this.message.orEmpty(),
        this.details.toDetails()
    )
}

fun ErrorWrapperDto.toError(): Error {
    return Error(
        this.error?.type.orEmpty(),
        this.error?.message.orEmpty(),
        this.error?.details.toDetails()
    )
}
