package bf

/** List steps the view models call by this name. */
object u_2 {

    @JvmStatic
    fun <T> l(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> t(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> u(items: Collection<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> v(items: Iterable<T>): List<T> = items.distinct()

    /** a followed by b. */
    @JvmStatic
    fun <T> w(a: Collection<T>, b: Iterable<T>): List<T> = a + b
}
