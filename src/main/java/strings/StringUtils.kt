package strings

object StringUtils {

    @JvmStatic
    fun isEqual(a: String?, b: String?): Boolean = a == b

    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
