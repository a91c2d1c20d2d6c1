package collections

object CollectionSortUtils {

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** The size when items is a collection, else 10 as a starting capacity. */
    @JvmStatic
    fun sizeOf(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

object CollectionUtils {

    @JvmStatic
    fun <T> getOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)
}

object MapCapacity {

    /** A hash map capacity that holds expectedSize entries without growing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1f).toInt()
}

object MapPutAll {

    @JvmStatic
    fun <K, V> putAll(map: MutableMap<in K, in V>, pairs: Array<out Pair<K, V>>) = map.putAll(pairs)
}
