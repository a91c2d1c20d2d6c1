package androidx.activity

import util.formatDate
import util.orNow
import util.parseDate
import java.util.Date

/** Date reading and writing by pattern number, see util.parseDate. */
object r_2 {

    @JvmStatic
    fun u(text: String?, format: Int, utc: Int): Date? = text.parseDate(format, utc)

    @JvmStatic
    fun v(date: Date?, format: Int, utc: Int): String = date.formatDate(format, utc)

    @JvmStatic
    fun r(date: Date?): Date = date.orNow()
}
