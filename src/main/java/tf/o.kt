package tf

import util.normalize

object o {

    /** The number in text as the amount fields show it ("1 500,5"), or null when text is null or not a number. */
    @JvmStatic
    fun c(text: String?): Double? = text?.normalize()?.toDoubleOrNull()
}
