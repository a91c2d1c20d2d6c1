/*
 * Walks menu items by position. remove steps the index back and deletes the last returned item by
 * its id, and next then yields the item that shifted into that slot.
 */
package app.view.iterators

import android.view.Menu
import android.view.MenuItem

class MenuItemIterator(private val menu: Menu) : MutableIterator<MenuItem> {

    private var index: Int = 0

    override fun hasNext(): Boolean = index < (menu.size())

    override fun next(): MenuItem {
        return menu.getItem(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // removeItem принимает id пункта, а не его позицию
        menu.removeItem(menu.getItem(--index).itemId)
    }
}
