/*
 * Orders main actions by ascending sort value using compareValues; equal values compare as 0.
 */
package app.main2

import com.cyrafen.unistream.domen.model.MainAction

class MainActionSortComparator<T> : Comparator<MainAction> {
    override fun compare(p0: MainAction, p1: MainAction): Int {
        return compareValues(p0.sort, p1.sort)
    }
}
