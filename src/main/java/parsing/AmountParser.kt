package parsing

import util.normalize

/** Reads amount text as typed or shown ("1 234,5"); null when it is not a number. */
object AmountParser {

    @JvmStatic
    fun parse(text: String?): Double? = text.normalize().toDoubleOrNull()

    @JvmStatic
    fun parseRaw(text: String?): Double? = parse(text)

    @JvmStatic
    fun clean(text: String?): Double? = parse(text)
}
