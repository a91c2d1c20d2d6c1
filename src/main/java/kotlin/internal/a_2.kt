/*
 * Walks an array in order, turning an out-of-range read into NoSuchElementException.
 */
package kotlin.internal

import java.util.NoSuchElementException

/**
 * A specialized iterator for reading array elements.
 */
internal class a_2<T>(array: Array<T>) : Iterator<T> {
    private val a = array
    private var b = 0
    override fun hasNext() = b < a.size
    override fun next() = try {
        a[b++]
    }
    catch (e: ArrayIndexOutOfBoundsException) {
        // Restores the index that the failed read advanced.
        b--
        throw NoSuchElementException(e.message)
    }
}
