/*
 * Stores a picked country in the fragment's view model, clears the limits, selects the country's
 * first operator and blanks the phone and amount.
 */
package com.cyrafen.unistream.presentation.screens.mobile.main

import com.cyrafen.unistream.domen.model.MobileCountry
import app.mobile.main.MobileViewModel

class CountrySelectedHandler(private val fragment: MobileFragment) : (MobileCountry) -> Unit {
    override fun invoke(country: MobileCountry) {
        with(fragment.viewModel) {
            selectedCountryLive.value = country
            //Clear limits..
            limitsLive.value = MobileViewModel.LIMITS_EMPTY
            //..and select needed operator
            country.mobileOperators.firstOrNull()?.let { selectOperator(it) }
            phoneLive.value = ""
            amountLive.value = ""
        }
    }
}
