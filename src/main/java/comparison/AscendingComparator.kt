/*
 * Orders values by their own compareTo; reversing it returns the descending singleton rather than
 * a wrapper.
 */
package comparison

internal object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
}
