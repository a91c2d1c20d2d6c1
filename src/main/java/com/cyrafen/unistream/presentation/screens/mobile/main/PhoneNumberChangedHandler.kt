/*
 * Writes each edited phone number text straight into the view model's phoneLive.
 */
package com.cyrafen.unistream.presentation.screens.mobile.main

class PhoneNumberChangedHandler(private val fragment: MobileFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.phoneLive.value = text
    }
}
