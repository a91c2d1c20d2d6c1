/*
 * Orders countries by title with compareValues, for the view model's sorted block.
 */
package transfer.country.ui

import com.cyrafen.unistream.domen.model.Country

class CountryTitleComparator : Comparator<Country> {
  override fun compare(o1: Country, o2: Country): Int = compareValues(o1.title, o2.title)
}
