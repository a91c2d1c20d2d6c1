/*
 * Lazily skips the first count elements of the wrapped sequence. Each new iterator does the
 * skipping on its first hasNext or next call, and chained drops add their counts together.
 */
package app.sequence

public class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DroppableSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): DropSequence<T> {
        val num = count + n
        // A negative sum, such as Int.MAX_VALUE plus 1 overflowing, wraps this sequence instead of
        // merging the counts.
        return if (num < 0) DropSequence(this, n) else DropSequence(sequence, num)
    }

    override fun iterator() = object : Iterator<T> {
        val iterator = sequence.iterator()
        var c = count

        override fun hasNext(): Boolean {
            while (c > 0 && iterator.hasNext()) {
                iterator.next()
                c--
            }
            return iterator.hasNext()
        }

        override fun next(): T {
            while (c > 0 && iterator.hasNext()) {
                iterator.next()
                c--
            }
            return iterator.next()
        }
    }
}
