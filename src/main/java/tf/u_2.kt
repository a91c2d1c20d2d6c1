package tf

object u_2 {

    @JvmStatic
    fun n(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun A(text: CharSequence): CharSequence = text.trim()
}
