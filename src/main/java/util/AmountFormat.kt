package util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Shows an amount the way the amount fields do: space grouping and a comma decimal, followed by the
 * currency code when one is given. 1234.5 gives "1 234,5", or "1 234,50 ₽" with withFraction and
 * "₽"; 1000.0 gives "1 000". Digits past the second fraction digit (or past [fractionDigits]) are
 * cut, not rounded.
 */
fun Double.formatAmount(withFraction: Boolean = false, currencyCode: String? = null, fractionDigits: Int = 2): String {
    val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }
    val number = DecimalFormat(if (withFraction) "#,##0.00" else "#,##0.##", symbols)
        .apply { roundingMode = RoundingMode.DOWN; maximumFractionDigits = fractionDigits }
        .format(this)
    return if (currencyCode.isNullOrEmpty()) number else "$number $currencyCode"
}

@JvmName("formatAmountOf")
fun formatAmount(amount: Double, withFraction: Boolean = false, currencyCode: String? = null): String =
    amount.formatAmount(withFraction, currencyCode)

/**
 * Turns amount text as typed or shown ("1 234,5") into the form toDouble reads ("1234.5"): spaces
 * go, a comma becomes a dot. A null text gives "".
 */
fun String?.normalize(): String = orEmpty().filterNot { it.isWhitespace() }.replace(',', '.')

/** The amount as plain decimal text, never in exponent form: 1.0E7 gives "10000000". */
fun Double.toFormattedString(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()

/** The size of an amount whose sign is shown apart from it: -150.0 gives 150.0. */
fun Double.toNormalAmount(): Double = abs(this)

/** True when the amount text reads as zero; text that is empty or no number counts as zero. */
fun String?.isZeroAmount(): Boolean = normalize().toDoubleOrNull().orZero() == 0.0
