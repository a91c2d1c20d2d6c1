@file:JvmName("CurrencyKt")

package com.cyrafen.unistream.domen.model

/**
 * The flag is true only when one type, CARD or WALLYPAY, remains; a card whose isCardFront isn't
 * false keeps only those two.
 */
fun List<Currency>.getPaymentTypes(card: Card? = null): List<Pair<PaymentType, Boolean>> {
    return this
            .flatMap { it.paymentSystems }
            .map { it.code }
            .distinct()
            .reducePaymentTypes()
            .filter { card == null || card.isCardFront == false || it == PaymentType.CARD || it == PaymentType.WALLYPAY }
            .let { list ->
                val isAnyCard = list.size == 1 && (list[0] == PaymentType.CARD || list[0] == PaymentType.WALLYPAY)
                list.map { it to isAnyCard }.sortedBy { it.first.sort }
            }
}

/**
 * Non-common types collapse into one ANY_CARD entry.
 */
private fun List<PaymentType>.reducePaymentTypes(): List<PaymentType> = mutableListOf<PaymentType>().apply {
    addAll(filter { it.isCommon })
    if (any { !it.isCommon }) {
        add(PaymentType.ANY_CARD)
    }
}

/**
 * Sets isSelected on the existing items in place.
 */
fun List<Currency>.updateCurrencyList(selectedCurrencyCode: String): List<Currency> = map {
    it.isSelected = it.code == selectedCurrencyCode
    it
}

fun List<Currency>.updateCurrencyList(type: PaymentType, selectedCurrencyCode: String): List<Currency> = filter {
    it.paymentSystems.any { system -> system.code == type }
}.map {
    it.isSelected = it.code == selectedCurrencyCode
    it
}
