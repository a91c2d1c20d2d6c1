/*
 * Orders main actions by their sort value, smallest first, through compareValues; ties return 0.
 */
package app.main2

import com.cyrafen.unistream.domen.model.MainAction

class MainActionSortComparatorAlt<T> : Comparator<MainAction> {
    override fun compare(p0: MainAction, p1: MainAction): Int {
        return compareValues(p0.sort, p1.sort)
    }
}
