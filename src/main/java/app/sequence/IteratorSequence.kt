/*
 * Every iterator() call returns the same wrapped iterator, so elements are consumed once.
 */
package app.sequence

internal class IteratorSequence(val iterator: Iterator<Any>) : Sequence<Any> {
    override fun iterator() = iterator
}
