/*
 * Handles a tapped country by asking the view model to load it by id; the list position is
 * ignored.
 */
package transfer.country.ui

import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.presentation.screens.transfer.country.TransferCountryFragment

class CountrySelectHandler(private val fragment: TransferCountryFragment) : (@ParameterName("country") Country,
    @ParameterName("pos") Int) -> Unit {
  override fun invoke(country: Country, pos: Int) {
    fragment.viewModel.getCountry(country.id)
  }
}
