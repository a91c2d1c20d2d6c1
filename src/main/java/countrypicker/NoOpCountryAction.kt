/*
 * Country callback whose invoke takes a country and does nothing with it.
 */
package countrypicker

import com.cyrafen.unistream.domen.model.Country

object NoOpCountryAction : (Country) -> Unit {
    override operator fun invoke(country: Country) {
    }
}
