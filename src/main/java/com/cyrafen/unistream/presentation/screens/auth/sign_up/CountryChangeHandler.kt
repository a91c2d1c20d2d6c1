/*
 * Resets the phone input when a country is chosen. The view model's phone number and entered
 * digits are cleared and revalidated before the new country is stored, and then the visible field
 * is emptied.
 */
package com.cyrafen.unistream.presentation.screens.auth.sign_up

import databinding.SignUpBinding
import com.cyrafen.unistream.domen.model.Country

class CountryChangeHandler(private val fragment: SignUpFragment) : (Country) -> Unit {
    override fun invoke(country: Country) {
        fragment.viewModel.apply {
            updatePhoneNumber("")
            enteredDigits = ""
            updateValidity()
            selectedCountry.value = country
        }
        fragment.binding<SignUpBinding> {
            phoneNumberView.setText("")
        }
    }
}
