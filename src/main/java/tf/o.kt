package tf

object o {

    /** The number in text, or null when text is null or not a number. */
    @JvmStatic
    fun c(text: String?): Double? = text?.toDoubleOrNull()
}
