/*
 * Works the same as CountryListMapper: it forwards the list to toCountryList, so both objects give
 * the same result for the same input.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.CountryDto
import com.cyrafen.unistream.data.dto.toCountryList
import com.cyrafen.unistream.domen.model.Country

object CountryListMapperAlt : Function1<List<CountryDto>, List<Country>> {
    override fun invoke(p1: List<CountryDto>): List<Country> = p1.toCountryList()
}
