/*
 * Lets a sequence be used as an Iterable; each iterator() call asks the sequence again.
 */
package app.sequence

internal class SequenceIterable(val sequence: Sequence<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.iterator()
}
