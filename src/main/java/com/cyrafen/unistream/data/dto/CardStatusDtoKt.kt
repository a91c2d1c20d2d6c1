/*
 * Builds a CardStatus by passing the raw status string, which may be null, to
 * BankAccountWithBalanceState.getByValue.
 */
@file:JvmName("CardStatusDtoKt")

package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.BankAccountWithBalanceState
import com.cyrafen.unistream.domen.model.CardStatus

fun CardStatusDto?.toCardStatus() = CardStatus(
    status = BankAccountWithBalanceState.getByValue(this?.status)
)
