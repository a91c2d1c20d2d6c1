package util

/**
 * Defaults for values that may be missing from server data or from unset fields: a missing number
 * counts as zero, a missing flag as false, a missing range as the empty range 0.0..0.0.
 */

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Boolean?.orFalse(): Boolean = this ?: false

fun ClosedFloatingPointRange<Double>?.orDefault(): ClosedFloatingPointRange<Double> = this ?: 0.0..0.0

/** The number as an Int, a missing one as 0. */
fun Number?.toInt(): Int = this?.toInt() ?: 0

/** The number as a Double, a missing one as 0.0. */
fun Number?.toDouble(): Double = this?.toDouble() ?: 0.0
