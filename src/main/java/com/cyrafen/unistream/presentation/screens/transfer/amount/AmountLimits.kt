package com.cyrafen.unistream.presentation.screens.transfer.amount

import util.normalize

/** Inclusive bounds of the amount the recipient may get, read as properties or calls as the screens do. */
class AmountLimits(val minAmount: Double, val maxAmount: Double) {
    fun minAmount() = minAmount
    fun maxAmount() = maxAmount
    fun isInRange(amount: Double) = amount in minAmount..maxAmount

    /** False for text that is not a number. */
    fun isValid(amount: String): Boolean = amount.normalize().toDoubleOrNull()?.let { isInRange(it) } ?: false
}
