/*
 * Exposes a ViewGroup's children as a Sequence; each iterator() call starts a new walk from index
 * 0.
 */
package app.view.iterators

import android.view.View
import android.view.ViewGroup

class ViewGroupSequence(private val viewGroup: ViewGroup): Sequence<View> {

    override fun iterator(): Iterator<View> {
        return ViewGroupIterator(viewGroup)
    }
}
