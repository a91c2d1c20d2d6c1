package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date patterns by the numbers the callers pass: 1 the server's timestamps, 2 the signed request
 * timestamp, 3 the shown date, 4 a server date joined with its time, 6 the server's dates, 7 and 8
 * a shown date with time.
 */
private fun datePattern(format: Int): String = when (format) {
    1 -> "yyyy-MM-dd'T'HH:mm:ss"
    2 -> "yyyyMMddHHmmss"
    3 -> "dd.MM.yyyy"
    4 -> "yyyy-MM-dd HH:mm:ss"
    6 -> "yyyy-MM-dd"
    7 -> "dd.MM.yyyy HH:mm:ss"
    8 -> "dd.MM.yyyy HH:mm"
    else -> throw IllegalArgumentException("Unknown date format $format")
}

/** utc 1 reads and writes the time in UTC (the server's clock), 0 in the device's time zone. */
private fun dateFormat(format: Int, utc: Int) = SimpleDateFormat(datePattern(format), Locale.ROOT).apply {
    if (utc != 0) timeZone = TimeZone.getTimeZone("UTC")
}

/** Null for a null text or one that does not fit the pattern. */
fun String?.parseDate(format: Int, utc: Int): Date? = this?.let {
    try {
        dateFormat(format, utc).parse(it)
    } catch (e: ParseException) {
        null
    }
}

/** "" for a null date. */
fun Date?.formatDate(format: Int, utc: Int): String = this?.let { dateFormat(format, utc).format(it) }.orEmpty()

@JvmName("formatDateOf")
fun formatDate(date: Date?, format: Int, utc: Int): String = date.formatDate(format, utc)

/** A missing date counts as now. */
fun Date?.orNow(): Date = this ?: Date()
