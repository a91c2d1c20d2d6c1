/*
 * Orders countries by comparing their titles with compareValues, giving natural string order.
 */
package countrypicker

import com.cyrafen.unistream.domen.model.Country

class CountryTitleComparator<T> : Comparator<Country> {
    override fun compare(o1: Country, o2: Country): Int {
        return compareValues(o1.title, o2.title)
    }
}
