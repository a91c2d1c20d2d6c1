package app.sequence

/**
 * Each call to iterator delegates afresh to the wrapped value.
 */
internal class SequenceIterable(val sequence: tf.d) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.iterator()
}
