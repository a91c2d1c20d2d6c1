/*
 * Passed to the country picker as its callback, and stores the chosen country as the field's
 * selection.
 */
package app.valdalor

import com.cyrafen.unistream.domen.model.Country

internal class CountrySelectionHandler(val fieldView: CountryFieldView) : (Country) -> Unit {

    override fun invoke(country: Country) {
        CountryFieldView.selectCountry(fieldView, country)
    }
}
