/*
 * Holds a currency with its payment systems, amount limits and mutable selected flag, and derives
 * payment-type lists and selection state from lists of currencies. The updateCurrencyList
 * overloads set selected on the same objects they return, so the caller's list changes too.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

class Currency(
        val id: String,
        val code: String,
        val codeIso: String,
        val paymentSystems: List<PaymentSystem>,
        val min: Long,
        val max: Long,
        val title: String,
        var selected: Boolean = false
) : Serializable {

    /**
     * Short form for fixed lists, leaving the ISO code, title and payment systems empty.
     */
    constructor(id: String, code: String, min: Long, max: Long, isDefault: Boolean) : this(
            id, code, "", listOf(), min, max, "", isDefault
    )

    companion object {
        fun getUnistreamCardReplenishmentCurrencies(): List<Currency> {
            return listOf(Currency("0", "RUB", 50, 600000, true))
        }

        fun getSbpCurrencies(): List<Currency> {
            return listOf(Currency("0", "RUB", 1, 100000, true))
        }
    }
}

fun List<Currency>.getPaymentTypes(card: Card? = null): List<Pair<PaymentType, Boolean>> {
    // Types that are not common collapse into ANY_CARD; with a card whose isCardFront is true,
    // only CARD and WALLYPAY are kept.
    return this
            .flatMap { it.paymentSystems }
            .map { it.code }
            .distinct()
            .reducePaymentTypes()
            .filter { card == null || card.isCardFront == false || it == PaymentType.CARD || it == PaymentType.WALLYPAY }
            .let { list ->
                val isAnyCard = list.size == 1 && (list[0] == PaymentType.CARD || list[0] == PaymentType.WALLYPAY)
                // isAnyCard is true only when exactly one type remains and it is CARD or WALLYPAY;
                // [CARD, ANY_CARD] gives false for both.
                list.map { it to isAnyCard }.sortedBy { it.first.sort }
            }
}

private fun List<PaymentType>.reducePaymentTypes(): List<PaymentType> = mutableListOf<PaymentType>().apply {
    // The receiver's types, not the new list's (which apply makes this).
    addAll(this@reducePaymentTypes.filter { it.isCommon() })
    if (this@reducePaymentTypes.any { !it.isCommon() }) {
        add(PaymentType.ANY_CARD)
    }
}

fun List<Currency>.updateCurrencyList(selectedCurrencyCode: String): List<Currency> = map {
    it.selected = it.code == selectedCurrencyCode
    it
}

/**
 * Drops currencies without the given payment type before marking the selection.
 */
fun List<Currency>.updateCurrencyList(type: PaymentType, selectedCurrencyCode: String): List<Currency> = filter {
    it.paymentSystems.any { system -> system.code == type }
}.map {
    it.selected = it.code == selectedCurrencyCode
    it
}
