/*
 * Maps one CountryDto to a Country, always passing true as the argument of toCountry.
 */
package app.repository.impl

import com.cyrafen.unistream.data.dto.CountryDto
import com.cyrafen.unistream.data.dto.toCountry
import com.cyrafen.unistream.domen.model.Country

object CountryMapper : Function1<CountryDto, Country> {
    override fun invoke(p1: CountryDto): Country = p1.toCountry(true)
}
