package tf

object p_2 {

    @JvmStatic
    fun d(text: String): Int? = text.toIntOrNull()
}
