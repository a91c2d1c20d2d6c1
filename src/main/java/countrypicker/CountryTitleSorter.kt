/*
 * Sorts countries by title: compareValues on the two titles gives the result.
 */
package countrypicker

import com.cyrafen.unistream.domen.model.Country

class CountryTitleSorter<T>: Comparator<Country> {

    override fun compare(
        a: Country,
        b: Country
    ): Int {
        return compareValues(a.title, b.title)
    }
}
