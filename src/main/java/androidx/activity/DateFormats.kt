package androidx.activity

import util.formatDate
import java.util.Date

object DateFormats {

    @JvmStatic
    fun format(date: Date?, format: Int, utc: Int): String = date.formatDate(format, utc)
}
