/*
 * A Sequence whose drop(n) always yields a DropSequence.
 */
package app.sequence

public interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): DropSequence<T>
}
