/*
 * Maps requisites DTOs to CardRequisites, turning a null receiver or null field into an empty
 * string.
 */
@file:JvmName("CardRequisitesDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.CardRequisites

fun CardRequisitesDto?.toCardRequisites() = CardRequisites(
    number = this?.number.orEmpty(),
    validity = this?.validity.orEmpty(),
    cvc2 = this?.cvc2.orEmpty()
)
