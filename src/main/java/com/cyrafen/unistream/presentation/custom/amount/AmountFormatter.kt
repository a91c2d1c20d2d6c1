package com.cyrafen.unistream.presentation.custom.amount

import util.formatAmount
import util.normalize

/**
 * Converts between the amount fields' display form ("1 234,5": space grouping, comma decimal, at
 * most two fraction digits) and the plain form that toDouble reads ("1234.5").
 */
object AmountFormatter {

    fun formatAmount(amount: Double): String = amount.formatAmount()

    fun cleanAmount(amount: String): String = amount.normalize()
}
