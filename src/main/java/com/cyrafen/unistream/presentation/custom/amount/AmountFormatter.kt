package com.cyrafen.unistream.presentation.custom.amount

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Converts between the amount fields' display form ("1 234,5": space grouping, comma decimal, at
 * most two fraction digits) and the plain form that toDouble reads ("1234.5").
 */
object AmountFormatter {

    fun formatAmount(amount: Double): String =
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.ROOT))
            .apply { roundingMode = RoundingMode.DOWN }
            .format(amount)
            .replace(",", " ")
            .replace(".", ",")

    fun cleanAmount(amount: String): String = amount.replace(" ", "").replace(",", ".")
}
