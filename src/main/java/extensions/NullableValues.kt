package extensions

/**
 * Missing numbers and flags from the server read as zero or false.
 */
fun Int?.toInt(): Int = this ?: 0

fun Double?.toDouble(): Double = this ?: 0.0

fun Boolean?.toBoolean(): Boolean = this ?: false
