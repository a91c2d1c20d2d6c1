/*
 * Walks a ViewGroup's children by index. After next returns child 2, index is 3; remove deletes
 * child 2 and resets index to 2, where its successor now sits.
 */
package app.view.iterators

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {

    private var index = 0

    override fun hasNext(): Boolean = index < (viewGroup.childCount)

    override fun next(): View {
        return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        viewGroup.removeViewAt(--index)
    }
}
