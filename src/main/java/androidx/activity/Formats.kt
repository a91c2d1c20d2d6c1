package androidx.activity

import util.formatAmount
import util.formatDate
import util.orZero
import java.util.Date

/** The amount as shown, see [formatAmount]. */
fun Double.H(withFraction: Boolean, currencyCode: String?): String = formatAmount(withFraction, currencyCode)

/**
 * The amount as shown with the default options: no forced fraction digits, and a missing amount as
 * 0. mask names the arguments left at their defaults.
 */
fun Double?.I(currencyCode: String? = null, mask: Int = 0): String = orZero().formatAmount(false, currencyCode)

/** The date as text, see [formatDate]. */
fun Date?.v(format: Int, utc: Int): String = formatDate(format, utc)
