package com.cyrafen.unistream.presentation.screens.transfer.amount

import util.normalize

/** Inclusive bounds of the amount the recipient may get. */
class AmountLimits(val minAmount: Double, val maxAmount: Double) {
    /** False for text that is not a number. */
    fun minAmount() = minAmount
    fun maxAmount() = maxAmount
    fun isInRange(amount: Double) = amount in minAmount..maxAmount

    fun isValid(amount: String): Boolean = amount.normalize().toDoubleOrNull()?.let { it in minAmount..maxAmount } ?: false
}
