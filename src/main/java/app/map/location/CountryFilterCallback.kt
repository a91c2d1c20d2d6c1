/*
 * Handles a filter country pick: null is ignored, otherwise countryToDisplay wins over the pick
 * when set, its token is removed and it is posted as selectedCountry.
 */
package app.map.location

import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment

class CountryFilterCallback(
    private val fragment: PointsMapFragment,
) : (Country?) -> Unit {

    override fun invoke(country: Country?) {
        if (country != null) {
            val displayedCountry = fragment.viewModel.countryToDisplay.value ?: country
            fragment.viewModel.domainFacade.removeToken(displayedCountry.id)
            fragment.viewModel.selectedCountry.postValue(displayedCountry)
        }
    }

}
