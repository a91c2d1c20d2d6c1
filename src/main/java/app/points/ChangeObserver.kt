/*
 * Adapts a plain function to a LiveData Observer, taking equality and hash from the wrapped
 * function.
 */
package app.points

import androidx.lifecycle.Observer

class ChangeObserver<T>(val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) = function(t)

    override fun equals(other: Any?): Boolean {
        return other is ChangeObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        var result = function.hashCode()
        return result
    }
}
