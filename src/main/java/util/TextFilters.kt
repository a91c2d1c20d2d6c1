package util

object CharFilters {

    /** Whitespace is left out of identification values. */
    @JvmStatic
    fun isSkipped(c: Char): Boolean = c.isWhitespace()
}

object StringUtils2 {

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
