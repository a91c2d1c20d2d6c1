/*
 * Orders values by swapping the operands of compareTo; reversing it returns the ascending
 * singleton.
 */
package comparison

internal object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
}
