/*
 * Country callback that does nothing; the launcher uses it as the default reject action.
 */
package countrypicker

import com.cyrafen.unistream.domen.model.Country

object IgnoreCountryAction : (Country) -> Unit {
    override operator fun invoke(country: Country) {
    }
}
