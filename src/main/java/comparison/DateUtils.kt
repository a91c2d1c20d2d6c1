package comparison

// Identical references are equal; null sorts before any non-null value.
fun <T: Comparable<*>> compareNullable(a: T?, b: T?): Int {
    if (a === b) return 0

    if (a == null) return -1
    if (b == null) return 1

    // a and b must compare with each other, or compareTo throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * One shared ascending instance serves every T.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Comparable<T>> naturalComparator() : Comparator<T> = AscendingComparator as Comparator<T>
