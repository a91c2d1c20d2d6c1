/*
 * Maps a whole list of CountryDto to domain Country objects in one call through toCountryList, as
 * a Function1 object.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.CountryDto
import com.cyrafen.unistream.data.dto.toCountryList
import com.cyrafen.unistream.domen.model.Country

object CountryListMapper : Function1<List<CountryDto>, List<Country>> {
    override fun invoke(p1: List<CountryDto>): List<Country> = p1.toCountryList()
}
