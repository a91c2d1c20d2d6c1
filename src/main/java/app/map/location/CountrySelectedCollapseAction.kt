/*
 * On a chosen country, removes its token by id, posts it as the view model's selectedCountry and
 * hides the cluster bottom sheet when one exists.
 */
package app.map.location

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.presentation.screens.points.map.PointsMapFragment

class CountrySelectedCollapseAction(
    private val fragment: PointsMapFragment,
) : (Country) -> Unit {

    override fun invoke(country: Country) {
        fragment.viewModel.domainFacade.removeToken(country.id)
        fragment.viewModel.selectedCountry.postValue(country)
        fragment.clusterSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

}
