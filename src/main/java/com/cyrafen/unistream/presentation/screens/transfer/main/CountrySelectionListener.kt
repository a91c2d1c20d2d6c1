/*
 * Forwards a picked country to the view model by its id alone.
 */
package com.cyrafen.unistream.presentation.screens.transfer.main

import com.cyrafen.unistream.domen.model.Country

class CountrySelectionListener(private val fragment: TransferFragment) : (Country) -> Unit {
    override fun invoke(country: Country) {
        with(fragment.viewModel) {
            selectCountry(country.id)
        }
    }
}
