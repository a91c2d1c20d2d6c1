/*
 * Turns nullable currency DTOs into domain Currency objects, putting empty text in place of
 * missing strings.
 */
@file:JvmName("CurrencyDtoKt")

package com.cyrafen.unistream.data.dto

import util.orZero

import com.cyrafen.unistream.domen.model.Currency

/**
 * Works on a null receiver too: then every string field becomes empty, and the other fields are
 * built from nulls by the list and orZero helpers.
 */
fun CurrencyDto?.toCurrency() = Currency(
    id = this?.id ?: "",
    code = this?.code ?: "",
    codeIso = this?.codeIso ?: "",
    paymentSystems = this?.paymentSystems.toPaymentSystemList(),
    min = this?.min.orZero(),
    max = this?.max.orZero(),
    title = this?.title ?: "",
)

/**
 * A null list gives an empty list; otherwise each element is mapped in order.
 */
fun List<CurrencyDto>?.toCurrencyList(): List<Currency> {
    return (this?.map { it.toCurrency() } ?: listOf())
}
