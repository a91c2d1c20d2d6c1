package androidx.activity

import util.orNow
import util.parseDate
import java.util.Date

object TimeUtils {

    @JvmStatic
    fun parseDate(text: String?, format: Int, utc: Int): Date? = text.parseDate(format, utc)

    /** A missing time counts as now. */
    @JvmStatic
    fun toMillis(date: Date?): Date = date.orNow()
}
