/*
 * Resets the phone entry whenever a country is picked. It clears the view model's phone digits and
 * rawPhone, stores the new country, and empties the phone input view.
 */
package com.cyrafen.unistream.presentation.screens.transfer.recipient

import com.cyrafen.unistream.domen.model.Country

class CountrySelectedListener(private val f: TransferRecipientFragment) : (Country) -> Unit {

    override fun invoke(country: Country) {
        with(f) {
            viewModel.updatePhoneDigits("")
            viewModel.rawPhone = ""
            viewModel.selectedCountry.value = country
            binding.phoneNumberView.setText("")
        }
    }
}
