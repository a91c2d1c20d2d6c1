/*
 * Applies transformer lazily, one element per next() call. Nothing runs before iteration starts,
 * and each iterator walks the source again.
 */
package app.sequence

internal class TransformingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator() =
        object : Iterator<R> {
            val iterator = sequence.iterator()
            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): R = transformer(iterator.next())
        }
}
